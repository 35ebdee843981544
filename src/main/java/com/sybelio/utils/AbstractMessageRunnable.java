/*
 * Base Runnable that carries a payload in mData for subclasses' run().
 */
package com.sybelio.utils;

/**
 * 携带数据的Runnable基类
 */
public abstract class AbstractMessageRunnable<T> implements Runnable {

	protected T mData;

	public AbstractMessageRunnable(T data) {
		mData = data;
	}

	@Override
	public abstract void run();

}
