package com.sybenor.sybenor.base.bean;

/**
 * Bean基类
 */

public abstract class BaseBean {
}
