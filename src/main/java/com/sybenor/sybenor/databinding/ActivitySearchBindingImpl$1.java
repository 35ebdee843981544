package com.sybenor.sybenor.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.sybenor.sybenor.search.viewmodel.SearchActivityViewModel;

/**
 * Inverse binding for searchInput's text. On each edit it copies the EditText contents into
 * viewModel.inputText.
 */
class ActivitySearchBindingImpl$1 implements InverseBindingListener {

    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_0;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("ActivitySearchBindingImpl.java", ActivitySearchBindingImpl$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onChange", "com.sybenor.sybenor.databinding.ActivitySearchBindingImpl$1", "", "", "", "void"), 37);
    }

    /**
     * The view model is read from the binding at each call, so after setViewModel it writes into
     * the new model.
     */
    static final void onChangeBody(ActivitySearchBindingImpl$1 param1, org.aspectj.lang.JoinPoint joinPoint) {
        // Inverse of viewModel.inputText.value
        String inputTextValue = TextViewBindingAdapter.getTextString(param1.binding.searchInput);
        SearchActivityViewModel viewModel = param1.binding.mViewModel;
        // viewModel.inputText.value != null
        boolean viewModelInputTextValueJavaLangObjectNull = false;
        // viewModel.inputText
        MutableLiveData<String> viewModelInputText = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model, or no inputText LiveData, the edit is not stored anywhere and the
        // method returns quietly.
        if (viewModelJavaLangObjectNull) {

            viewModelInputText = viewModel.getMInputText();

            viewModelInputTextValueJavaLangObjectNull = (viewModelInputText) != (null);
            if (viewModelInputTextValueJavaLangObjectNull) {

                // Setting the value fires the observer registered under field id 3. That marks bit
                // 0x8 and requests a rebind, which then calls setText with this same text.
                viewModelInputText.setValue(((java.lang.String) (inputTextValue)));
            }
        }
    }

    // ActivitySearchBindVoidAdvice reaches onChangeBody under this name.
    static void onChangeAroundBody(ActivitySearchBindingImpl$1 param1, org.aspectj.lang.JoinPoint joinPoint) { onChangeBody(param1, joinPoint); }

    final ActivitySearchBindingImpl binding;

    /**
     * Holds the owning binding so onChangeBody can reach searchInput and mViewModel.
     */
    ActivitySearchBindingImpl$1(ActivitySearchBindingImpl binding) {
        this.binding = binding;
    }
    @Override
    public void onChange() {
        try {
            org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_0, this, this);
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] args = {this, joinPoint};
            // Runs the body through the woven aspect
            aspect.logAndExecute(new TextAttrChangedClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows without declaring the checked type
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
