/*
 * Stand-in for CloudCodeListener (cn.bmob.v3 cloud backend): told the result of a cloud function.
 */
package cn.bmob.v3.listener;

import cn.bmob.v3.exception.BmobException;

public abstract class CloudCodeListener {

    /** result is the function's answer when e is null; e says why the call failed otherwise. */
    public abstract void done(Object result, BmobException e);
}
