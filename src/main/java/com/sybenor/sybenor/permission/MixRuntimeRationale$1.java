package com.sybenor.sybenor.permission;

import com.cloud.permission.library.RequestExecutor;
import com.sybenor.sybenor.widget.dialogfragment.CommonConfirmDialogFragment;

import hugo.weaving.internal.Hugo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MixRuntimeRationale$1 implements CommonConfirmDialogFragment.ConfirmListener {
	MixRuntimeRationale$1(MixRuntimeRationale rationale, RequestExecutor executor) {
		this.rationale = rationale;
		this.executor = executor;
	}

	// Runs onConfirmBody through the Hugo logging advice.
	@Override
	public void onConfirm() {
		try {
			// The join point carries no arguments, matching the no-argument callback.
			JoinPoint joinPoint = Factory.makeJP(staticPart, this, this);
			Hugo aspect = Hugo.aspectOf();
			// ConfirmClickClosure reads this array as [listener, joinPoint], so keep the order in
			// step with it.
			Object[] state = new Object[]{this, joinPoint};
			aspect.logAndExecute(new ConfirmClickClosure(state).linkClosureAndJoinPoint(69648));
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	static final void onConfirmBody(MixRuntimeRationale$1 listener, JoinPoint joinPoint) {
		// Confirming resumes the permission request held by the executor passed in when the dialog
		// was set up.
		listener.executor.execute();
	}

	private static void initStaticPart() {
		Factory factory = new Factory("MixRuntimeRationale.java", MixRuntimeRationale$1.class);
		staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClickOk", "com.sybenor.sybenor.permission.MixRuntimeRationale$1", "", "", "", "void"), 43);
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
		throw (T) throwable;
	}

	final MixRuntimeRationale rationale;
	final RequestExecutor executor;
	private static JoinPoint.StaticPart staticPart;

	static {
		initStaticPart();
	}
}
