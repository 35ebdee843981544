/*
 * Closure Hugo runs for onNotificationPosted. It reads the service, notification and join point
 * from state indexes 0 to 2, calls cancelAllIfEnabled and returns null.
 */
package com.sybenor.sybenor.service;

import android.service.notification.StatusBarNotification;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PostedNotificationClosure extends AroundClosure {
	public PostedNotificationClosure (Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		YQNotifyListenerService.cancelAllIfEnabled((YQNotifyListenerService)state[0], (StatusBarNotification)state[1], (JoinPoint)state[2]);
		return null;
	}
}
