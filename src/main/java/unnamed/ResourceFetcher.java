/*
 * A Glide DataFetcher that loads one Android resource id in a form chosen by resourceSource.kind.
 * Kind 0 opens an AssetFileDescriptor, kind 1 loads a Drawable through the source's context and
 * the given theme, and any other kind opens a raw InputStream. loadData keeps what it opened in
 * data and passes it to the callback. cleanup closes it later, so the descriptor or stream is
 * released only when cleanup runs after a successful loadData. getDataClass reports the type that
 * matches the same switch on kind.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;

import java.io.IOException;
import java.io.InputStream;

public final class ResourceFetcher implements DataFetcher {
   /**
    * Set by loadData and read by cleanup. It stays null if loading failed or never ran, and in
    * that case cleanup does nothing.
    */
   public Object data;
   public final Resources.Theme theme;
   public final Resources resources;
   public final ResourceSource resourceSource;
   public final int resourceId;

   public ResourceFetcher(Resources.Theme theme, Resources resources, ResourceSource resourceSource, int resourceId) {
      this.theme = theme;
      this.resources = resources;
      this.resourceSource = resourceSource;
      this.resourceId = resourceId;
   }

   @Override
   public Class getDataClass() {
      Class dataClass;
      // Must map kinds exactly as loadData and cleanup do. Otherwise the declared type would not
      // match the object given to the callback, and cleanup's cast would fail.
      switch (this.resourceSource.kind) {
         case 0:
            dataClass = AssetFileDescriptor.class;
            break;
         case 1:
            dataClass = Drawable.class;
            break;
         default:
            dataClass = InputStream.class;
      }

      return dataClass;
   }

   @Override
   public void cleanup() {
      if (this.data != null) {
         // An IOException from closing is caught and dropped, so cleanup never throws it.
         try {
            switch (this.resourceSource.kind) {
               case 0:
                  AssetFileDescriptor descriptor = (AssetFileDescriptor)this.data;
                  descriptor.close();
                  break;
               case 1:
                  // A drawable holds nothing that needs closing.
                  Drawable drawable = (Drawable)this.data;
                  break;
               default:
                  InputStream stream = (InputStream)this.data;
                  stream.close();
            }
         } catch (IOException e) {
         }

      }
   }

   /**
    * Left empty because loadData does all its work before it returns, so nothing is running that
    * could be stopped.
    */
   @Override
   public void cancel() {
   }

   @Override
   public void loadData(Priority priority, DataCallback callback) {
      // Only Resources.NotFoundException is routed to onLoadFailed. Any other runtime exception
      // reaches the caller, and data keeps its earlier value.
      try {
         Object loaded;
         switch (this.resourceSource.kind) {
            case 0:
               loaded = this.resources.openRawResourceFd(this.resourceId);
               break;
            case 1:
               Context context = this.resourceSource.context;
               // Checks.loadDrawable receives the source's context as both of its first two
               // arguments.
               loaded = Checks.loadDrawable(context, context, this.resourceId, this.theme);
               break;
            default:
               loaded = this.resources.openRawResource(this.resourceId);
         }

         this.data = loaded;
         callback.onDataReady(this.data);
      } catch (Resources.NotFoundException e) {
         callback.onLoadFailed(e);
      }

   }

   @Override
   public DataSource getDataSource() {
      return DataSource.LOCAL;
   }
}
