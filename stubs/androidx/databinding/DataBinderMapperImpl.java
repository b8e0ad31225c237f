// Stand-in for androidx.databinding.DataBinderMapperImpl, which Android's data binding compiler
// generates for each app: the mapper that DataBindingUtil creates, a MergedDataBinderMapper that
// adds the app's com.zalvara.android.DataBinderMapperImpl (which adds the libraries' mappers in
// collectDependencies). The app's mapper is added by its package name, so that it is loaded when it
// is in the build; until then no layout maps to a binding and DataBindingUtil returns null.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("com.zalvara.android");
  }
}
