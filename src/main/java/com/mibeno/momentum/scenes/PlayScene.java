/*
 * Sets up the match screen with score, intensity and timer panels, recomputing the intensity
 * through Calculator.calculate from both scores and the match time on each score change and at
 * each alarm interval of the timer.
 */
package com.mibeno.momentum.scenes;

import com.mibeno.momentum.Momentum;
import com.mibeno.momentum.engine.Calculator;
import com.mibeno.momentum.entities.IntensityPanel;
import com.mibeno.momentum.entities.ScorePanel;
import com.mibeno.momentum.entities.TimerPanel;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.SpriteBackground;
import org.andengine.entity.sprite.Sprite;

public class PlayScene extends Scene
{
	private final ScorePanel _score;
	private final IntensityPanel _intensity;
	private final TimerPanel _timer;

	public PlayScene(Momentum game, float timing)
	{
		setBackground(new SpriteBackground(new Sprite(0, 0,
			game.textures.getTexture("play_background", Momentum.resolution.width, Momentum.resolution.height),
			Momentum.objectManager)));

		_score = new ScorePanel(game, this, 140, 100);
		// The listener reads _intensity and _timer, which are only assigned below, so it relies on
		// no score change being reported before the constructor ends.
		_score.setScoreListener(new ScorePanel.IScoreListener()
		{
			@Override
			public void onScoreChanged(int yourScore, int opponentScore)
			{
				_intensity.setIntensity(Calculator.calculate(yourScore, opponentScore, _timer.getMatchTime()));
			}
		});

		_intensity = new IntensityPanel(game, this, 0, 350);
		_timer = new TimerPanel(game, this, 10, 480, timing);
		_timer.setAlarmInterval(Calculator.momentumChangeInterval, new TimerPanel.IAlarmListener()
		{
			@Override
			public void onAlarm(float time)
			{
				// score[0] and score[1] go into the slots the score listener fills with yourScore
				// and opponentScore.
				int[] score = _score.getScore();
				_intensity.setIntensity(Calculator.calculate(score[0], score[1], time));
			}
		});

		attachChild(_score);
		attachChild(_intensity);
		attachChild(_timer);
	}
}
