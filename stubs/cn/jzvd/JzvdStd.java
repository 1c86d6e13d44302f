/*
 * Stand-in for JzvdStd (cn.jzvd video player): the standard player class callers name in
 * Jzvd.startFullscreen.
 */
package cn.jzvd;

public class JzvdStd extends Jzvd {
}
