package androidx.databinding;

/**
 * The mapper DataBindingUtil creates. The runtime library names this class but leaves it for the
 * app to supply; it merges the app's mapper with the mappers that one depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.tordafen.reports.DataBinderMapperImpl());
    }
}
