package androidx.databinding;

/**
 * The app's root mapper, generated per app by the data-binding compiler: DataBindingUtil creates it
 * and it hands every layout to the mapper of the app module.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.sybenor.sybenor.DataBinderMapperImpl());
  }
}
