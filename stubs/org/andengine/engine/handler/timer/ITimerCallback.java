/* Stand-in for the game engine, written for this project: only what its code calls, nothing drawn. */
package org.andengine.engine.handler.timer;

public interface ITimerCallback {
	void onTimePassed(TimerHandler pTimerHandler);
}
