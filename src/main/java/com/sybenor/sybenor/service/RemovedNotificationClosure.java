/*
 * Closure Hugo runs for onNotificationRemoved. It reads the service, notification and join point
 * from state indexes 0 to 2 and calls onRemovedAdvice. The run arguments are never read.
 */
package com.sybenor.sybenor.service;

import android.service.notification.StatusBarNotification;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RemovedNotificationClosure extends AroundClosure {
	public RemovedNotificationClosure (Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		YQNotifyListenerService.onRemovedAdvice((YQNotifyListenerService)state[0], (StatusBarNotification)state[1], (JoinPoint)state[2]);
		return null;
	}
}
