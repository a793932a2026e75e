package com.baidu.liantian.a0;

/**
 * Stand-in for the security module's cloud-control interface: whether the module loaded.
 */
public interface a_2 {
    boolean a();
}
