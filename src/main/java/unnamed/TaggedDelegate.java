/*
 * Implements many unrelated callback and provider interfaces in one class, keyed by an int tag and
 * a single target object. Each constructor fixes the tag and either stores or builds the target.
 * Each interface method casts the target to the type it needs, so an instance works only for the
 * methods matching what it holds; a mismatched call throws ClassCastException. Some targets are
 * built in the int constructor, such as the scratch buffer read by parseId3Tag or the deque filled
 * by recycle. Others are passed in, such as the audio service or the platform content-info
 * builder. Besides the int constructor, get is the only method that branches on the tag.
 */
package unnamed;

import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;

import app.lorvilix.app.R;

import expo.modules.audio.service.AudioControlsService;

import androidx.media3.common.Metadata;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.MpegAudioUtil;
import androidx.media3.extractor.metadata.id3.Id3Decoder;

import java.io.EOFException;
import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;

public class TaggedDelegate implements InstanceProvider, ContentInfoBuilder, MediaSessionCallback, ConnectionReportCallback,
        LockHandle, DrawableTranscoder, FontCallback, ValueFlow, NodeProvider, ThumbnailFetcher, LeakHandler,
        ResultObserver, ClassResolver, PermissionResultCallback, SignalListener {
    /**
     * Only the int constructor's switch and get read this value.
     */
    public final int tag;
    /**
     * Methods cast this to the type they expect, so it must match the methods a given instance is
     * used with.
     */
    public final Object target;

    /**
     * Tags 2, 11, 19, 26 and 27 get a fresh object, for example the ArrayDeque that recycle fills
     * (11) or the scratch buffer parseId3Tag reads (27). Any other tag gets a composite info
     * factory.
     */
    public TaggedDelegate(int tag) {
        this.tag = tag;
        switch (tag) {
            case 2:
                this.target = new NodeProviderWrapper(this);
                break;
            case 11:
                this.target = new ArrayDeque(0);
                break;
            case 19:
                this.target = new HashSet();
                break;
            case 26:
                this.target = new CacheMap(5, 1.0f, false, 0);
                break;
            case 27:
                this.target = new ParsableBytes(10);
                break;
            default:
                InfoFactory descriptorFactory;
                SchemaSupport schemaSupport = SchemaSupport.INSTANCE;
                // The descriptor factory is looked up by reflection, so its class need not be
                // present. Any exception (missing class or method, failed invoke or failed cast)
                // falls back to FACTORY.
                try {
                    Class<?> messageInfoFactoryClass = Class.forName("androidx.datastore.preferences.protobuf.DescriptorMessageInfoFactory");
                    Method getInstanceMethod = messageInfoFactoryClass.getDeclaredMethod("getInstance");
                    descriptorFactory = (InfoFactory) getInstanceMethod.invoke(null);
                } catch (Exception e) {
                    descriptorFactory = FACTORY;
                }
                InfoFactory defaultFactory = SimpleInfoFactory.DEFAULT;
                // The default factory comes first and the descriptor or fallback factory second.
                InfoFactory[] factories = new InfoFactory[]{defaultFactory, descriptorFactory};
                CompositeInfoFactory compositeFactory = new CompositeInfoFactory();
                compositeFactory.factories = factories;
                this.target = compositeFactory;
                Charset charset = ProtoInternal.CHARSET;
                break;
        }
    }

    /**
     * Builds a tag 24 delegate around a SourceState made from the config, the spec and a newly
     * created time source. spec.count must be positive, which FlowUtil.checkArgument checks before
     * anything is built.
     */
    public TaggedDelegate(SourceConfig config, SizeSpec spec) {
        this.tag = 24;
        spec.getClass();
        FlowUtil.checkArgument(spec.count > 0);
        TimeSource timeSource = TimeSource.create();
        config.getClass();
        timeSource.getClass();
        this.target = new SourceState(config, spec, timeSource);
        new CallbackTask(17, this);
    }

    /**
     * Stores any object under any tag as given; the caller must pair them so that later casts
     * succeed.
     */
    public TaggedDelegate(int i, Object obj) {
        this.tag = i;
        this.target = obj;
    }

    /**
     * Tag 6 holds the audio service used by onConnect and onCustomAction. A null service throws
     * NullPointerException here.
     */
    public TaggedDelegate(AudioControlsService service) {
        this.tag = 6;
        service.getClass();
        this.target = service;
    }

    /**
     * Tag 14 holds a platform content-info builder made from the clip and the int. setLinkUri,
     * setFlags, setExtras and build all work on this same builder.
     */
    public TaggedDelegate(ClipData data, int i) {
        this.tag = 14;
        this.target = ContentInfoApi.newBuilder(data, i);
    }

    /**
     * Fallback for the int constructor when the reflective factory lookup fails.
     */
    public static final SimpleInfoFactory FACTORY = new SimpleInfoFactory(1);
    /**
     * The thumbnail query returns only the file-path column.
     */
    public static final String[] DATA_PROJECTION = new String[]{MediaStore.Files.FileColumns.DATA};
    @Override
    public void applyTypeface(Typeface typeface) {
        FontTarget fontTarget = (FontTarget) this.target;
        // The target is refreshed only when updateTypeface reports a change.
        if (fontTarget.updateTypeface(typeface))
            fontTarget.refresh(false);
    }

    @Override
    public void handleCallback(Object obj) {
        DataEvent event = (DataEvent) obj;
        ((EventSink) this.target).getClass();
    }

    @Override
    public Cursor queryThumbnail(Uri uri) {
        // The image id comes from the URI's last path segment, so a URI ending in /42 matches
        // thumbnails of image 42. The id is bound as a selection argument, not concatenated into
        // the SQL.
        String lastPathSegment = uri.getLastPathSegment();
        return ((ContentResolver) this.target).query(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI,
                DATA_PROJECTION, MediaStore.Images.Thumbnails.KIND + " = " + MediaStore.Images.Thumbnails.MINI_KIND + " AND " + MediaStore.Images.Thumbnails.IMAGE_ID + " = ?", new String[]{lastPathSegment},
                null);
    }

    /**
     * Acts only on a true value; false does nothing. It shows a not-recognized message when the
     * fingerprint dialog is in use, posts the failure task when the client awaits a result, and
     * then sets the pending-failure value to false.
     */
    @Override
    public void onBiometricResult(Object obj) {
        BiometricFragment biometricFragment = (BiometricFragment) this.target;
        if (((Boolean) obj).booleanValue()) {
            if (biometricFragment.isUsingFingerprintDialog())
                biometricFragment.showFingerprintErrorMessage(biometricFragment.getString(R.string.fingerprint_not_recognized));

            BiometricViewModel viewModel = biometricFragment.mViewModel;
            if (!viewModel.mIsAwaitingResult)
                Log.w("BiometricFragment", "Failure not sent to client. Client is not awaiting a result.");
            else {
                Executor executor = viewModel.mClientExecutor;
                // Without a client executor, a FallbackExecutor runs the failure task instead.
                if (executor == null)
                    executor = new FallbackExecutor(1);
                executor.execute(new TaskRunnable(4, biometricFragment));
            }

            BiometricViewModel viewModel2 = biometricFragment.mViewModel;
            // The live data is created lazily before its first update.
            if (viewModel2.mIsAuthenticationFailurePending == null)
                viewModel2.mIsAuthenticationFailurePending = new MutableLiveData();
            BiometricViewModel.updateValue(viewModel2.mIsAuthenticationFailurePending, Boolean.FALSE);
        }
    }

    /**
     * Builds the connection result from the default player commands plus fixed extra codes.
     * Previous and next codes are added only when a player exists and reports such an item.
     * Session commands always gain seek backward and forward, and gain previous or next track
     * under the same conditions. Any exception returns a refused connection with empty sets.
     */
    @Override
    public SessionConnection onConnect(PlaybackSession session, SessionController controller) {
        AudioControlsService audioControlsService = (AudioControlsService) this.target;
        session.getClass();
        try {
            PlayerCommands defaultPlayerCommands = SessionConnection.DEFAULT_PLAYER_COMMANDS;
            defaultPlayerCommands.getClass();
            CommandsBuilder builder = new CommandsBuilder(3);
            builder.addAll(defaultPlayerCommands.flags);
            builder.add(5);
            builder.add(12);
            builder.add(11);
            QueuePlayer mediaPlayer = audioControlsService.player;
            // The player field is re-read before each check; a null player simply leaves the
            // optional commands out.
            if (mediaPlayer != null ? mediaPlayer.hasPrevious() : false) {
                builder.add(6);
                builder.add(7);
            }
            mediaPlayer = audioControlsService.player;
            if (mediaPlayer != null ? mediaPlayer.hasNext() : false) {
                builder.add(8);
                builder.add(9);
            }
            PlayerCommands playerCommands = new PlayerCommands(builder.build());

            SessionCommands defaultCommands = SessionConnection.DEFAULT_SESSION_COMMANDS;
            defaultCommands.getClass();
            // The defaults are copied into a new HashSet, so adding custom commands leaves the
            // shared default set unchanged.
            HashSet mutableSet = new HashSet(defaultCommands.commands);
            mutableSet.add(new SessionCommand("expo.modules.audio.action.SEEK_BACKWARD", Bundle.EMPTY));
            mutableSet.add(new SessionCommand("expo.modules.audio.action.SEEK_FORWARD", Bundle.EMPTY));
            mediaPlayer = audioControlsService.player;
            if (mediaPlayer != null ? mediaPlayer.hasPrevious() : false) {
                mutableSet.add(new SessionCommand(
                        "expo.modules.audio.action.PREVIOUS_TRACK",
                        Bundle.EMPTY
                ));
            }
            mediaPlayer = audioControlsService.player;
            if (mediaPlayer != null ? mediaPlayer.hasNext() : false) {
                mutableSet.add(new SessionCommand(
                        "expo.modules.audio.action.NEXT_TRACK",
                        Bundle.EMPTY
                ));
            }
            SessionCommands sessionCommands = new SessionCommands(mutableSet);

            boolean can_connect = true;
            SessionCommands availableCommands = sessionCommands;
            PlayerCommands availablePlayerCommands = playerCommands;

            return new SessionConnection(can_connect, availableCommands, availablePlayerCommands, null, null, null);
        } catch (Exception e) {
            return new SessionConnection(false, SessionCommands.EMPTY, PlayerCommands.EMPTY, ItemList.EMPTY, ItemList.EMPTY, Bundle.EMPTY);
        }
    }

    /**
     * Code 0 fetches the remote service with the client's scopes. Any other status goes to the
     * connection-failed listener if one is registered and is otherwise dropped.
     */
    @Override
    public void handleConnectionResult(ConnectionStatus status) {
        com.google.android.gms.common.internal.a client = (com.google.android.gms.common.internal.a) this.target;
        if (status.code == 0) {
            client.getRemoteService(null, client.scopes);
            return;
        }
        ListenerHolder holder = client.connectionFailedListener;
        if (holder != null)
            ((ConnectionFailedListener) holder.listener).onConnectionFailed(status);
    }

    @Override
    public ContentPayload build() {
        // Calls to the setters must come before this, since they change the same builder that is
        // built here.
        return new ContentPayload(new PayloadImpl(((android.view.ContentInfo.Builder) this.target).build()));
    }

    @Override
    public void setLinkUri(Uri uri) {
        ContentInfoApi.setLinkUri((android.view.ContentInfo.Builder) this.target, uri);
    }

    @Override
    public void setFlags(int i) {
        ContentInfoApi.setFlags((android.view.ContentInfo.Builder) this.target, i);
    }

    public NodeInfo getSubItem(int index) {
        return null;
    }

    /**
     * Collects the package fragments under the identifier's parent name, then asks each resolver
     * fragment's resolver in list order. The first non-null descriptor is returned; other fragment
     * types are skipped. Null means no resolver matched.
     */
    @Override
    public ClassDescriptor resolveRoute(ClassIdentifier classIdentifier) {
        classIdentifier.getClass();
        QualifiedName parent = classIdentifier.parent;
        parent.getClass();

        ArrayList list = new ArrayList();
        ((FragmentProvider) this.target).collectFragments(parent, list);
        Iterator it = list.iterator();
        while (it.hasNext()) {
            PackageFragment fragment = (PackageFragment) it.next();
            if (!(fragment instanceof ResolverFragment))
                continue;
            ClassDescriptor descriptor = ((ResolverFragment) fragment).resolver.resolveRoute(classIdentifier);
            if (descriptor != null)
                return descriptor;
        }
        return null;
    }

    /**
     * Handles the four custom actions advertised in onConnect. Previous and next do nothing
     * without a player or an item to skip to, but still return result 0. Unknown actions go to the
     * interface's default handling. session, controller and bundle must not be null.
     */
    @Override
    public PendingResult onCustomAction(PlaybackSession session, SessionController controller, SessionCommand command, Bundle bundle) {
        AudioControlsService audioControlsService = (AudioControlsService) this.target;
        session.getClass();
        controller.getClass();
        bundle.getClass();
        QueuePlayer mediaPlayer;
        switch (command.customAction) {
            case "expo.modules.audio.action.SEEK_BACKWARD":
                audioControlsService.seekBack();
                break;
            case "expo.modules.audio.action.SEEK_FORWARD":
                audioControlsService.seekForward();
                break;
            case "expo.modules.audio.action.PREVIOUS_TRACK":
                mediaPlayer = audioControlsService.player;
                if (mediaPlayer != null) {
                    if (mediaPlayer.hasPrevious())
                        mediaPlayer.skipToPrevious();
                }
                break;
            case "expo.modules.audio.action.NEXT_TRACK":
                mediaPlayer = audioControlsService.player;
                if (mediaPlayer != null) {
                    if (mediaPlayer.hasNext())
                        mediaPlayer.skipToNext();
                }
                break;
            default:
                return MediaSessionCallback.super.onCustomAction(session, controller, command, bundle);
        }
        return FutureUtil.immediate(new CommandResult(0));
    }

    @Override
    public Object get() {
        Object inject;
        int i = this.tag;
        Object obj = this.target;
        switch (i) {
            // Each call builds a new ContextBundle from the Context inside the nested delegate.
            case 15:
                // target is another delegate wrapping a Context
                TaggedDelegate injector = (TaggedDelegate) obj;
                return new ContextBundle((Context) injector.target, new IntOption(6), new IntOption(5),
                        18);
            // Every tag other than 15 returns the target itself.
            default:
                inject = obj;
                break;
        }
        return inject;
    }

    @Override
    public void onPermissionsResult(Object obj) {
        FragmentManagerRef registry = (FragmentManagerRef) this.target;
        int[] grantResults;
        Map map = (Map) obj;
        // Keys and values come from the same unmodified map, so index i of both refers to one
        // entry.
        String[] permissions = (String[]) map.keySet().toArray(new String[0]);
        ArrayList results = new ArrayList(map.values());
        grantResults = new int[results.size()];
        for (int i = 0; i < results.size(); i++) {
            // true maps to 0 and false to -1, the platform's granted and denied codes; for
            // example, values [true, false] give [0, -1].
            grantResults[i] = ((Boolean) results.get(i)).booleanValue() ? 0 : -1;
        }
        // The oldest launched-fragment record is removed even when its fragment is no longer
        // found.
        LaunchedFragmentInfo info = registry.launchedFragments.pollFirst();
        if (info == null)
            Log.w("FragmentManager", "No permissions were requested for " + this);
        else {
            String who = info.who;
            if (registry.fragmentStore.findFragmentByWho(who) == null)
                Log.w("FragmentManager", "Permission request result delivered for unknown Fragment " + who);
        }
    }

    public NodeInfo getFallbackItem(int index) {
        return null;
    }

    public void onBitmapReady(Bitmap bitmap) {
    }

    @Override
    public CachedResource wrapDrawable(CachedResource resource, DecodeOptions options) {
        Object obj = this.target;
        // A null resource passes through as null; any other resource is wrapped with the held
        // Resources.
        return resource == null ? null : new DrawableResource((Resources) obj, resource);
    }

    /**
     * Every lock must be matched by unlock on the same instance, since both use the one
     * ReentrantLock.
     */
    @Override
    public void lock() {
        ((ReentrantLock) this.target).lock();
    }

    // Skips leading ID3 tags and scans for an audio frame header; returns the first tag's metadata, if any.
    public Metadata parseId3Tag(ExtractorInput input, Id3Decoder.FramePredicate framePredicate, int maxSkippedBytes) throws IOException {
        ParsableBytes scratch = (ParsableBytes) this.target;
        // Total size of the ID3 tags passed so far. At normal exits the peek position is rewound
        // and advanced by this amount, so it ends just past the tags.
        int peekedId3Bytes = 0;
        Metadata metadata = null;
        while (true) {
            // Bytes slid past while looking for a frame header; reset on each outer pass.
            int searchedBytes = 0;
            while (true) {
                // The 10-byte window moves one byte per miss. searchedBytes 3 uses indices 3..12;
                // at 10 the copy below moves bytes 10..18 down to 0..8 and the new byte lands at
                // 9, keeping the window contiguous.
                int offset = searchedBytes % 10;
                int end = offset + 10;
                if (offset == 0 && searchedBytes != 0) {
                    byte[] data = scratch.data;
                    System.arraycopy(data, 10, data, 0, 9);
                }
                // The first read of a pass fills all 10 bytes; later reads add only the byte at
                // the window's end.
                int length = searchedBytes == 0 ? 10 : 1;
                try {
                    // peekFully reports the end of input as an undeclared EOFException
                    if (false) {
                        throw (EOFException) null;
                    }
                    input.peekFully(scratch.data, end - length, length);
                } catch (EOFException e) {
                    // At end of input, the peek position is left just after the tags and any
                    // metadata decoded so far is returned, which may be null.
                    input.resetPeekPosition();
                    input.advancePeekPosition(peekedId3Bytes);
                    return metadata;
                }
                scratch.setPosition(offset);
                scratch.setLimit(end);
                if (scratch.bytesLeft() < 3) {
                    ThrowHelper.checkBounds(scratch.position, scratch.limit);
                    return null;
                }
                int header = scratch.readUnsignedInt24();
                // Steps back over the three bytes just read, so the tag header copied below starts
                // at tagStart.
                int tagStart = scratch.position -= 3;
                // "ID3"
                if (header == 4801587) {
                    // Skips the marker, version and flags to reach the synchsafe size, which uses
                    // 7 bits per byte. For example, 00 00 02 01 gives 2*128+1 = 257, so tagSize is
                    // 267.
                    scratch.skipBytes(6);
                    int tagLength = scratch.readSynchSafeInt();
                    int tagSize = tagLength + 10;
                    // Only the first tag is decoded; later tags are passed over by advancing the
                    // peek position by their body length.
                    if (metadata == null) {
                        byte[] tagBytes = new byte[tagSize];
                        System.arraycopy(scratch.data, tagStart, tagBytes, 0, 10);
                        input.peekFully(tagBytes, 10, tagLength);
                        metadata = new Id3Decoder(framePredicate).decode(tagBytes, tagSize);
                    } else {
                        input.advancePeekPosition(tagLength);
                    }
                    peekedId3Bytes += tagSize;
                    // Restarts the inner scan with a fresh 10-byte read right after this tag, to
                    // look for another tag.
                    break;
                }
                // A valid frame header ends the scan. Otherwise the window slides one byte, up to
                // maxSkippedBytes times, and then the scan ends anyway.
                if (MpegAudioUtil.getFrameSize(scratch.readInt()) == -1) {
                    if (searchedBytes == 0) {
                        scratch.reset(20);
                    }
                    if (++searchedBytes <= maxSkippedBytes) {
                        continue;
                    }
                }
                // Rewinding and advancing by peekedId3Bytes drops the bytes peeked during the
                // header hunt.
                input.resetPeekPosition();
                input.advancePeekPosition(peekedId3Bytes);
                return metadata;
            }
        }
    }

    public boolean onCommand(int command, int data, Bundle bundle) {
        return false;
    }

    @Override
    public void releaseResources() {
        ((ReferenceOwner) this.target).getClass();
    }

    @Override
    public void onCompleted(Object obj) {
        DataEvent event = (DataEvent) obj;
        ((EventSink) this.target).getClass();
    }

    public synchronized void recycle(PooledRequest request) {
        // The payload and listener are cleared before queuing, so pooled requests keep no
        // references. The offer runs under this object's monitor because ArrayDeque is not
        // thread-safe.
        request.payload = null;
        request.listener = null;
        ((ArrayDeque) this.target).offer(request);
    }

    @Override
    public void reportLeak(SharedValue reference, Throwable th) {
        ((ReferenceOwner) this.target).getClass();
        reference.getClass();
        // The log message names the value's class, or a placeholder when the value is null, plus
        // identity hashes of this delegate and the reference. The stack trace is included only
        // when a throwable is given.
        Object value = reference.get();
        String str = value != null ? value.getClass().getName() : "<value is null>";
        LogUtil.log("Fresco", "Finalized without closing: %x %x (type = %s).\nStack:\n%s",
                System.identityHashCode(this), System.identityHashCode(reference), str,
                th == null ? "" : Log.getStackTraceString(th));
    }

    @Override
    public void onNext(Object obj) {
        DataEvent event = (DataEvent) obj;
        ((EventSink) this.target).getClass();
    }

    @Override
    public void setExtras(Bundle bundle) {
        ContentInfoApi.setExtras((android.view.ContentInfo.Builder) this.target, bundle);
    }

    @Override
    public Object collectValue(FlowCollector flowCollector, Continuation continuation) {
        // The collector is wrapped in a CollectorAdapter. The suspension marker is passed through
        // so the caller suspends; any other result becomes Unit.
        Object t = ((SourceFlow) this.target).collectValue(new CollectorAdapter(1, flowCollector), continuation);
        return t == CoroutineSingletons.COROUTINE_SUSPENDED ? t : Unit.INSTANCE;
    }

    @Override
    public void unlock() {
        ((ReentrantLock) this.target).unlock();
    }
}
