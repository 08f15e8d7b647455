package com.by.yuquan.base.liftful;

/**
 * Answer of a server call: success when the server answered, fail when it could not be reached
 * or its answer could not be read.
 */
public interface OnLoadListener<T> {
    void success(T t);

    void fail(T t);
}
