/*
 * Stores each key's values as a List inside a backing map and keeps the total value count in
 * totalSize. Key-set and as-map views are chosen by whether the backing map is navigable, sorted
 * or plain. get wraps the key's existing list, or a fresh one from the factory, in a list view.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NavigableMap;
import java.util.RandomAccess;
import java.util.Set;
import java.util.SortedMap;

public final class ListMultimapImpl extends MapBackedMultimap implements ListKeyedMultimap, Serializable {

   public final transient Map map;
   public transient int totalSize;
   public transient ListFactory factory;

   public ListMultimapImpl(Map map) {
      super(0);
      // The map must start empty so that totalSize, which starts at 0, matches its contents.
      ArgumentChecks.checkArgument(map.isEmpty());
      this.map = map;
   }

   @Override
   public final Map createAsMap() {
      Map backing = this.map;
      Map result;
      // NavigableMap is tested first because every NavigableMap is also a SortedMap and would
      // otherwise get the weaker view.
      if(backing instanceof NavigableMap) {
         result = new NavigableAsMapView(this, (NavigableMap)backing);
      } else if(backing instanceof SortedMap) {
         result = new SortedAsMapView(this, (SortedMap)backing);
      } else {
         result = new AsMapView(this, backing);
      }

      return result;
   }

   @Override
   public final void clear() {
      // Each list is cleared before the map, so list views held elsewhere also see no values.
      Iterator iterator = this.map.values().iterator();

      while(iterator.hasNext()) {
         ((Collection)iterator.next()).clear();
      }

      this.map.clear();
      this.totalSize = 0;
   }

   public final Collection createDefaultCollection() {
      return (List)this.factory.create();
   }

   @Override
   public final Collection createValues() {
      return new ValuesView(0, this);
   }

   @Override
   public final Set createKeySet() {
      Map backing = this.map;
      Set result;
      if(backing instanceof NavigableMap) {
         result = new NavigableKeySetView(this, (NavigableMap)backing);
      } else if(backing instanceof SortedMap) {
         result = new SortedKeySetView(this, (SortedMap)backing);
      } else {
         result = new KeySetView(this, backing);
      }

      return result;
   }

   @Override
   public final Collection get(Object key) {
      Collection existing = (Collection)this.map.get(key);
      // For a missing key, the new list is handed to the view with the key; it is not put into the
      // map here.
      List list = (List)(existing == null ? this.createDefaultCollection() : existing);
      // Lists that support random access get a view that keeps the RandomAccess marker.
      if(list instanceof RandomAccess) {
         return new RandomAccessListView(this, key, list, null);
      }

      return new ListView(this, key, list, null);
   }

   @Override
   public final Iterator createEntryIterator() {
      return new MultimapIterator(this, 1);
   }

   @Override
   public final int size() {
      return this.totalSize;
   }
}
