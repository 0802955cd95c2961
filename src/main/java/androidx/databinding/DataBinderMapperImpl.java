package androidx.databinding;

/**
 * Stands in for the mapper that the data-binding compiler writes into every app. DataBindingUtil
 * creates it with new DataBinderMapperImpl(); it adds the app's mapper, whose dependencies bring
 * in the adapters library's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.lanmeno.wuneng.DataBinderMapperImpl());
  }
}
