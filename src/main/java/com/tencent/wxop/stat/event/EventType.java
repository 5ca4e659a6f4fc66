/*
 * Fixed numeric codes one to five for event kinds; getValue returns the code each constant was
 * built with.
 */
package com.tencent.wxop.stat.event;

// 统计事件类型，getValue() 作为 "et" 发送
public enum EventType
{
    PAGE_VIEW(1), ERROR(2), NETWORK_DETECTOR(3), NETWORK_MONITOR(4), SESSION_ENV(5);

    private final int value;

    EventType(final int value)
    { this.value = value; }

    public final int getValue()
    { return this.value; }
}
