package com.lm.zk;

/**
 * Binding variable ids; each value is the index of its name in DataBinderMapper.InnerBrLookup.
 */
public class BR {
    public static final int content = 2;
    public static final int data = 3;
    public static final int downloadProgress = 4;
    public static final int icon = 5;
    public static final int info = 6;
}
