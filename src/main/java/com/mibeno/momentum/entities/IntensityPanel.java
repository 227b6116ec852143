/*
 * Shows the current mentality and tactic as two stacked animated sprites, each frame chosen by
 * enum ordinal and centred on screen, and reads the new pair aloud through Android text-to-speech.
 * The speech engine is created with the panel and configured in onInit. When setup fails, _voice
 * becomes null and every later announcement is silently skipped.
 */
package com.mibeno.momentum.entities;

import android.speech.tts.TextToSpeech;
import android.widget.Toast;

import com.mibeno.momentum.Momentum;
import com.mibeno.momentum.engine.Intensity;
import com.mibeno.momentum.textures.MomentumTextures;

import java.util.Locale;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;

public class IntensityPanel extends Entity implements TextToSpeech.OnInitListener
{
	private final AnimatedSprite _mentality;
	private final AnimatedSprite _tactic;
	private TextToSpeech _voice = new TextToSpeech(Momentum.context, this);
	
	/**
	 * Called by the engine once setup ends; US English is required, and a missing or unsupported
	 * language is handled like a failed start.
	 */
	@Override
	public void onInit(int status) 
	{
        if (status == TextToSpeech.SUCCESS) 
        {
			
            int result = _voice.setLanguage(Locale.US);
            
            if( result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) 
            	_voice = null;
            else
            	_voice.setPitch(.7f);
        }
        else
        	_voice = null;
        
        if(_voice == null)
        {
        	// error
        	Toast.makeText(Momentum.context, "Voice non available on this device", Toast.LENGTH_LONG).show();
        }
    }
	
	/**
	 * QUEUE_FLUSH drops any announcement still playing, so rapid changes speak only the latest
	 * pair.
	 */
	private void speakOut(String text) 
	{
        if(_voice != null)
        	_voice.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }
	
	public IntensityPanel(Momentum game, Scene parent, float pX, float pY)
	{
		super(pX, pY);
		
		_mentality = new AnimatedSprite(0, 0, game.textures.getTexture(MomentumTextures.MENTALITY_ID, 1, 3), Momentum.objectManager);
		_tactic = new AnimatedSprite(0, 80, game.textures.getTexture(MomentumTextures.TACTIC_ID, 1, 3), Momentum.objectManager);
		
		attachChild(_mentality);
		attachChild(_tactic);
		
		
		setIntensity(new Intensity(Intensity.MentalityType.Balanced, Intensity.QuickTacticType.Default));
	}

	/**
	 * Frame indices come from the enum ordinals, so the frame order in each three-frame texture
	 * must match the constant order. Child positions are relative to this panel, hence subtracting
	 * getX() to centre each sprite on the screen.
	 */
	public void setIntensity(Intensity intensity)
	{
		_mentality.setCurrentTileIndex(intensity.mentality.ordinal());
		_tactic.setCurrentTileIndex(intensity.tactic.ordinal());
		
		_mentality.setPosition(Momentum.resolution.width / 2 - _mentality.getWidth() / 2 - getX(), 0);
		_tactic.setPosition(Momentum.resolution.width / 2 - _tactic.getWidth() / 2 - getX(), 80);
		
		speakOut(intensity.mentality.toString() + " " + intensity.tactic.toString());
	}
}
