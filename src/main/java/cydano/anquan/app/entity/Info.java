/*
 * Download counters written by one thread and read by another, hence volatile.
 */
package cydano.anquan.app.entity;

public class Info {
    public volatile int totalByte;
    public volatile int hadfinishByte;
    public volatile double speed;
}
