package com.sybenor.sybenor.permission;

import com.cloud.permission.library.RequestExecutor;
import com.sybenor.sybenor.widget.dialogfragment.CommonConfirmDialogFragment;

import hugo.weaving.internal.Hugo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MixRuntimeRationale$2 implements CommonConfirmDialogFragment.CancelListener {
	MixRuntimeRationale$2(MixRuntimeRationale rationale, RequestExecutor executor) {
		this.rationale = rationale;
		this.executor = executor;
	}

	// Runs onCancelBody through the Hugo logging advice.
	@Override
	public void onCancel() {
		try {
			// The join point carries no arguments, matching the no-argument callback.
			JoinPoint joinPoint = Factory.makeJP(staticPart, this, this);
			Hugo aspect = Hugo.aspectOf();
			// CancelClickClosure reads this array as [listener, joinPoint], so keep the order in
			// step with it.
			Object[] state = new Object[]{this, joinPoint};
			aspect.logAndExecute(new CancelClickClosure(state).linkClosureAndJoinPoint(69648));
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	static final void onCancelBody(MixRuntimeRationale$2 listener, JoinPoint joinPoint) {
		// Cancelling abandons the permission request. It uses the same executor that was handed to
		// the confirm listener.
		listener.executor.cancel();
	}

	private static void initStaticPart() {
		Factory factory = new Factory("MixRuntimeRationale.java", MixRuntimeRationale$2.class);
		staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClickCancel", "com.sybenor.sybenor.permission.MixRuntimeRationale$2", "", "", "", "void"), 49);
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
