package androidx.databinding;

/**
 * The app's mapper, which DataBindingUtil creates: it merges the mappers of the app's modules,
 * each bringing in the mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // The common mapper brings in com.zd.base's mapper through its own collectDependencies.
    addMapper(new com.zd.common.DataBinderMapperImpl());
    addMapper(new com.zd.order.DataBinderMapperImpl());
    addMapper(new com.zd.user.DataBinderMapperImpl());
  }
}
