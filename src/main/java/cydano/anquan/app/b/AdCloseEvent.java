/*
 * Empty marker AdManager posts when a full-screen ad closes or none exists.
 */
package cydano.anquan.app.b;

public class AdCloseEvent {
}
