// Stand-in for Mob SMSSDK (cn.smssdk; Mob's SMS service not available here): receives the outcome of each SMSSDK call.
package cn.smssdk;

public class EventHandler {
    /**
     * event is one of SMSSDK.EVENT_*; result is SMSSDK.RESULT_COMPLETE with the event's data, or
     * SMSSDK.RESULT_ERROR with a Throwable whose message is JSON {"status", "detail"}.
     */
    public void afterEvent(int event, int result, Object data) {
    }
}
