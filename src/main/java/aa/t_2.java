package aa;

import java.util.LinkedHashMap;
import java.util.Map;

/** The map builder AppComponent2 fills its view-model providers into, under its shrunk names. */
public final class t_2 {
    public static final class a<K, V> {
        private final Map<K, V> map;

        public a(int expectedSize) {
            map = new LinkedHashMap<>(expectedSize);
        }

        public a<K, V> c(K key, V value) {
            map.put(key, value);
            return this;
        }

        public Map<K, V> a() {
            return map;
        }
    }
}
