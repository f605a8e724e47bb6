package oa;

/** javax.inject.Provider under the shrunk name AppComponent2 uses for its view-model providers. */
public interface a<T> extends javax.inject.Provider<T> {
}
