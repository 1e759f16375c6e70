/*
 * Timer action that adds each step's dt to an elapsed counter and, once that counter reaches the
 * delay, notifies the callback receiver and queues any next action on its node. A one-shot timer
 * then reports done; a repeating one resets its counter and keeps running. p_onActivated and
 * p_reset both restart the count.
 */
package com.valritor.betweenwords;

class c_TimerAction extends c_Action{
    int m__delay;
    c_IActionCallback m__callbackReceiver;
    int m__timerId;
    boolean m__isRepeated;
    int m__elapsedTime;
    public c_TimerAction() {
        m__delay = 0;
        m__callbackReceiver = null;
        m__timerId = 0;
        m__isRepeated = false;
        m__elapsedTime = 0;
    }

    public final void p_init5(int delay, int timerId, c_IActionCallback callbackReceiver, boolean isRepeated) {
        m__delay = delay;
        m__callbackReceiver = callbackReceiver;
        m__timerId = timerId;
        m__isRepeated = isRepeated;
    }

    public final c_TimerAction m_TimerAction_new(int delay, int timerId, c_IActionCallback callbackReceiver,
                                    boolean isRepeated) {
        super.m_Action_new();
        this.p_init5(delay, timerId, callbackReceiver, isRepeated);
        return this;
    }

    public final c_TimerAction m_TimerAction_new2() {
        super.m_Action_new();
        return this;
    }

    public final void p_onActivated(c_Node2d target) {
        m__elapsedTime = 0;
    }

    public final void p_reset() {
        m__elapsedTime = 0;
    }

    public final boolean p_isDone(c_Node2d target, int dt) {
        // With delay 100 and steps of 40, the check passes once elapsed reaches 120; a delay of 0
        // passes on the first check.
        if (m__elapsedTime >= m__delay) {
            if (m__callbackReceiver != null) {
                m__callbackReceiver.p_onActionComplete(this, target);
            }
            // A repeating timer adds the next action again on every firing.
            if (p_nextAction() != null) {
                p_nextNode().p_addAction(p_nextAction());
            }
            if (!m__isRepeated) {
                return true;
            }
            // The 20 units of overshoot in that example are dropped here, so repeated firings can
            // run later than exact multiples of the delay.
            p_reset();
        }
        return false;
    }

    public final void p_doStep(c_Node2d target, int dt) {
        m__elapsedTime += dt;
    }

    public final int p_getId() {
        return m__timerId;
    }
}
