/*
 * Runs one of many unrelated no-argument actions chosen by an integer kind. Each action casts the
 * single stored payload to the type it expects and returns its result, or Unit.INSTANCE or null
 * when run only for effect. The kind fixes both the payload type and the behavior, so a mismatched
 * pair fails with ClassCastException only when invoke runs. Several branches fetch an app context
 * and its coroutine scope and quietly skip work when either is null. Case 18 builds the React host
 * only while Checks.reactHost is null, and throws as soon as the collected host handlers list is
 * non-empty.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Trace;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;

import app.lorvilix.app.MainActivity;
import app.lorvilix.app.MainApplication;
import app.lorvilix.app.R;

import com.facebook.react.bridge.ReactContext;
import com.facebook.react.defaults.DefaultComponentsRegistry;
import com.facebook.react.fabric.ComponentFactory;
import com.facebook.react.modules.appearance.AppearanceModule;
import com.facebook.react.runtime.ReactHostImpl;
import com.facebook.react.runtime.hermes.HermesInstance;
import com.facebook.react.uimanager.events.EventDispatcher;
import com.horcrux.svg.SvgPackage;
import com.swmansion.reanimated.ReanimatedPackage;
import com.swmansion.worklets.WorkletsPackage;

import expo.modules.audio.BaseAudioPlayer;
import expo.modules.audio.service.AudioControlsService;
import expo.modules.kotlin.ExpoBridgeModule;
import expo.modules.kotlin.jni.JNIDeallocator;
import expo.modules.kotlin.jni.JavaScriptModuleObject;
import expo.modules.kotlin.jni.JavaScriptTypedArray;
import expo.modules.kotlin.jni.decorators.JSDecoratorsBridgingObject;
import expo.modules.notifications.notifications.background.ExpoBackgroundNotificationTasksModule;
import expo.modules.notifications.service.ExpoFirebaseMessagingService;
import expo.modules.video.FullscreenPlayerActivity;
import expo.modules.video.player.VideoPlayer;

import io.github.expo.modules.v2.react.ReactRuntime;
import io.github.expo.modules.v2.types.TypeDescriptor;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

public final class SwitchCallable implements NoArgAction {
	/**
	 * Selects the branch in invoke; values 0 through 28 have their own cases and any other value,
	 * negatives included, reads parameters from a parametrized type descriptor.
	 */
	public final int kind;
	public final Object payload;

	public SwitchCallable(int kind, Object payload) {
		this.kind = kind;
		this.payload = payload;
	}

	@Override
	public final Object invoke() {
		switch (kind) {
			// A converter carried by the request wins when it yields non-null for the type; a null
			// converter or a null result falls back to ConverterFactory.DEFAULT.
			case 0: { ConverterRequest r=(ConverterRequest)payload; Converter converter=r.converter; TypeHolder th=r.type; if(converter!=null){ Object converted=converter.create(th); if(converted!=null)return converted; } return ConverterFactory.DEFAULT.create(th); }
			case 1: return AppearanceModule.getColorScheme((AppearanceModule)payload);
			case 2: Object[] arr=(Object[])payload; return new ArrayCollection(arr);
			case 3: int id=AudioControlsService.O; ((BaseAudioPlayer)payload).refreshMediaControls(); return Unit.INSTANCE;
			// Throws ModuleException(9) when there is no React context or the audio service is not
			// an AudioManager, so callers never receive null.
			case 4: ReactContext ctx=((ContextProvider)payload).holder.module.getReactContext(); Object s=ctx!=null?ctx.getSystemService("audio"):null; AudioManager am=s instanceof AudioManager?(AudioManager)s:null; if(am==null)throw new ModuleException(9); return am;
			case 5: Iterator it=((Iterable)payload).iterator(); return it;
			case 6: return ((PayloadBody)((LayoutWrapper)payload).layout).contentLength();
			// Restores the saved Bundle only while the stored expire time is later than now; the
			// base64 text is unmarshalled into a Parcel, rewound to position 0 before reading,
			// then recycled. The preferences are cleared and committed on every path, so an entry
			// is read at most once and an expired or absent one yields an empty Bundle.
			case 7: SharedPreferences prefs=(SharedPreferences)((BiometricRequest)payload).prefs; Bundle b=new Bundle(); if(prefs.getLong("expire",0L)>new Date().getTime()){ String str=prefs.getString("bundle",null); if(str!=null){ byte[] bytes=Base64.decode(str,0); Parcel p=Parcel.obtain(); p.unmarshall(bytes,0,bytes.length); p.setDataPosition(0); Bundle bb=p.readBundle(BiometricRequest.class.getClassLoader()); p.recycle(); if(bb!=null)b=bb; } } SharedPreferences.Editor e=prefs.edit(); e.clear(); e.commit(); return b;
			case 8: ExpoBackgroundNotificationTasksModule.registerTask((ExpoBackgroundNotificationTasksModule)payload); return null;
			case 9: return ExpoBridgeModule.getAppContext((ExpoBridgeModule)payload);
			case 10: return ExpoFirebaseMessagingService.applicationContextOf((ExpoFirebaseMessagingService)payload);
			case 11: SizedValue sized=(SizedValue)payload; return sized.length();
			// The getClass calls throw NullPointerException on a null reference or lock. A
			// ViewStateEvent with code 6 goes out for the sender's surface and view tag only while
			// the reference still holds a sender.
			case 12: DispatcherRef ref=((EventDispatcherHolder)payload).ref; LockHolder lock=EventDispatcherHolder.locks[0]; ref.getClass(); lock.getClass(); ViewEventSender cur=(ReactEventDispatcher)ref.value; if(cur!=null){ EventDispatcher ev=(EventDispatcher)cur.eventDispatcher; int sid=ReactSurfaces.surfaceIdOf(cur.context); int vid=cur.viewTag; ev.dispatchEvent(new ViewStateEvent(sid,vid,6)); } return Unit.INSTANCE;
			// Runs the callback, clears active and updates only while the controller is neither
			// dismissing nor dismissed, so later calls after dismissal do nothing.
			case 13: ViewController vc=(ViewController)payload; DismissState state=(DismissState)vc.state; if(state!=DismissState.DISMISSING&&state!=DismissState.DISMISSED){ ((SwitchCallable)vc.callback).invoke(); vc.active=false; vc.update(); } return Unit.INSTANCE;
			case 14: FullscreenHolder fh=(FullscreenHolder)payload; FullscreenPlayerActivity fullscreenActivity=(FullscreenPlayerActivity)fh.activity; return new FullscreenWrapper(fh,fullscreenActivity);
			// The player is held weakly, so a collected player skips the launch; pr.clear runs
			// whether or not a coroutine was launched.
			case 15: PlayerReference pr=(PlayerReference)payload; VideoPlayer videoPlayer=(VideoPlayer)pr.playerRef.get(); if(videoPlayer!=null){ AppContextHandle videoContext=videoPlayer.getAppContext(); if(videoContext!=null){ CoroutineContextHolder coro=videoContext.scope; if(coro!=null)RuntimeSupport.launch(coro,null,null,new PlaybackCoroutine(videoPlayer,null,14),3 ); } } pr.clear(); return Unit.INSTANCE;
			// The JavaScript length arrives as a double and is truncated to int.
			case 16: JavaScriptTypedArray typedArray=(JavaScriptTypedArray)payload; return (int)typedArray.getProperty("length").getDouble();
			case 17: AppContextHandle holderContext=((AppContextHolder)payload).getAppContext(); return new ModuleHolder(holderContext);
			// builds the shared React host on first use
			case 18: MainApplication application=(MainApplication)payload; int i=MainApplication.INITIAL_VALUE; Context c=application.getApplicationContext(); c.getClass(); List defaultList=Arrays.asList(new PackageEntry[]{new CorePackage(),new ProxyPackage(0),new TurboPackage(1),new ExtraPackage(),new TurboPackage(0),new AudioPackage(),new ProxyPackage(1),new ReanimatedPackage(),new ModulePackage(1),new ModulePackage(0),new SvgPackage(),new ProxyPackage(2),new WorkletsPackage()}); List packages=new ArrayList(defaultList); if(Checks.reactHost==null){ Iterable providers=RuntimeSupport.loadPackages(); List handlers=new ArrayList(); for(HostHandlerProvider provider : (Iterable<HostHandlerProvider>)providers){ List providerHandlers=provider.createReactNativeHostHandlers(c); providerHandlers.getClass(); CollectionUtils.addAll(handlers,providerHandlers);} Iterator handlerIterator=handlers.iterator(); if(handlerIterator.hasNext()) throw HashUtils.unexpectedItem(handlerIterator); WeakReference<Context> wcontext=new WeakReference<>(c); HermesInstance hermesInstance=new HermesInstance(HermesInstance.initHybrid(false)); AppHostDelegate delegate=new AppHostDelegate(wcontext,packages,".expo/.virtual-metro-entry","index.android.bundle",handlers,hermesInstance); ComponentFactory cf=new ComponentFactory(); DefaultComponentsRegistry.register(cf); handlerIterator=handlers.iterator(); if(handlerIterator.hasNext()) throw HashUtils.unexpectedItem(handlerIterator); ReactHostImpl host=new ReactHostImpl(c,delegate,cf); handlerIterator=handlers.iterator(); if(handlerIterator.hasNext()) throw HashUtils.unexpectedItem(handlerIterator); HostListener listener=new HostListener(handlers); host.addReactInstanceEventListener(listener); Checks.reactHost=host; } ReactHostImpl reactHost=Checks.reactHost; reactHost.getClass(); return reactHost;
			// A null app context makes the resolve call throw NullPointerException.
			case 19: ExpoModuleHolder emh=(ExpoModuleHolder)payload; AppContextHandle app=emh.getAppContext(); return app.resolve(emh);
			// Sets initialized before any work, so it stays true even if building fails, and the
			// trace section closes in finally on every path. decorateModule fills the decorators
			// before the module object is created and decorated with them, both sharing the
			// runtime's deallocator.
			case 20: ModuleContext mc=(ModuleContext)payload; mc.initialized=true; ExpoModuleHolder expoModule=mc.module; Trace.beginSection(ReflectionUtils.toSectionName("[ExpoModulesCore] ".concat(mc.getName().concat(".jsObject")))); try{ AppContextHandle moduleAppContext=expoModule.getAppContext(); RuntimeHolder runtime=expoModule.getRuntime(); JNIDeallocator deallocator=runtime.getDeallocator(); JSDecoratorsBridgingObject decorators=new JSDecoratorsBridgingObject(deallocator); ModuleContext.decorateModule(mc,decorators,moduleAppContext,runtime); String name=mc.getName(); JavaScriptModuleObject moduleObject=new JavaScriptModuleObject(deallocator,name); moduleObject.decorate(decorators); return moduleObject; } finally{ Trace.endSection(); }
			case 21: ModuleCallback moduleCallback=(ModuleCallback)payload; return new CallbackWrapper(moduleCallback);
			case 22: ReactRuntime reactRuntime=(ReactRuntime)payload; return ReactRuntime.Companion.a(reactRuntime);
			case 23: return ResultNodes.create((ResultValue)payload);
			// Subscribes a SourceCallback of kind 0, bound to this owner, to the owner's source.
			case 24: SourceOwner sourceOwner=(SourceHost)payload; sourceOwner.getSource().subscribe(new SourceCallback(0,sourceOwner)); return Unit.INSTANCE;
			case 25: SourceView sv=(SourceView)payload; return new ViewAdapter(sv);
			case 26: return payload;
			// Inflates the splash layout without a parent, so it is not attached; getClass throws
			// if inflation returned null, and the cast needs a ViewGroup root.
			case 27: ActivityHolder ah=(ActivityHolder)payload; View splashView=View.inflate((MainActivity)ah.activity,R.layout.splash_screen_view,null); splashView.getClass(); return (ViewGroup)splashView;
			// Walks from the item view's context to the current activity; any missing or wrongly
			// typed link ends the walk without acting.
			case 28: ViewHolder vh=(ViewHolder)payload; Context ctx2=vh.itemView.getContext(); ReactContext rcOrNull=ctx2 instanceof ReactContext?(ReactContext)ctx2:null; Activity act=rcOrNull!=null?rcOrNull.getCurrentActivity():null; Object owner=act instanceof ActivityOwner?(ActivityOwner)act:null; if(owner!=null){ ActivityController ac=((ActivityOwner)owner).getController(); if(ac!=null)ac.perform(); } return Unit.INSTANCE;
			default: TypeDescriptor.Parametrized tp=(TypeDescriptor.Parametrized)payload; return TypeDescriptor.Parametrized.getParameters(tp);
		}
	}
}
