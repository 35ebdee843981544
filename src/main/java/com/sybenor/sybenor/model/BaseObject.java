package com.sybenor.sybenor.model;

import java.io.Serializable;

/**
 * Empty base that marks its subclasses as java.io.Serializable.
 */
public class BaseObject implements Serializable{
}
