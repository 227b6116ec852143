/*
 * Lazily loads one TexturePacker sprite sheet, described by an XML asset, and hands out its
 * regions by integer id. It also builds separate bitmap atlases for single PNG assets and keeps
 * those atlases so they can be unloaded later. getTexture(int) triggers the sheet load on first
 * use, and load() forces it early.
 */
package com.mibeno.momentum.textures;

import com.mibeno.momentum.Momentum;

import java.util.ArrayList;

import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePack;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePackLoader;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePackTextureRegionLibrary;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePackerTextureRegion;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.exception.TexturePackParseException;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.util.debug.Debug;

public class Textures {

	final   private ArrayList<BitmapTextureAtlas> 	_atlases 		= new ArrayList<BitmapTextureAtlas>();
	final 	private String 							_xmlFile;
	final 	private String 							_texturePath;
	/**
	 * Static, so the "gfx/" asset base path is set by the first instance and then shared by all
	 * instances.
	 */
	private static boolean 							_isBasePathSet 	= false;

	/**
	 * Stays null until the sheet loads. If parsing fails, the error is only logged and it stays
	 * null, so the next call tries to load again.
	 */
	private TexturePackTextureRegionLibrary 		textures;

	private void loadTextures() {
		if(textures == null){
			try {
				// The XML is read from the app assets. _texturePath is given to the loader for
				// resolving the sheet's image.
				final TexturePack spritesheet = new TexturePackLoader(Momentum.textureManager, _texturePath).loadFromAsset(Momentum.context.getAssets(), _xmlFile);
				spritesheet.loadTexture();
				textures = spritesheet.getTexturePackTextureRegionLibrary();
			} catch (final TexturePackParseException e) {
				Debug.e(e);
			}
		}
	}

	public Textures(String texturePath, String xmlFile) {
		_texturePath = texturePath;
		_xmlFile	 = xmlFile;
		if(!_isBasePathSet)
			BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		_isBasePathSet = true;
	}

	public TextureRegion getTexture(int id){
		if(textures == null)
			loadTextures();
		return textures.get(id);
	}

	public ITiledTextureRegion getTexture(int id, int cols, int rows ){
		// The cast requires the library's region type. Float bounds are truncated to int, and the
		// rotation flag is passed on. For example, a 64x32 region split into 2 columns and 1 row
		// gives two 32x32 tiles.
		TexturePackerTextureRegion region = (TexturePackerTextureRegion) getTexture(id);
		return	TiledTextureRegion.create(region.getTexture(),(int) region.getTextureX(),(int) region.getTextureY(),(int) region.getWidth(),(int) region.getHeight(),cols,rows,region.isRotated());
	}

	public ITextureRegion getTexture(String filename, int width , int height){
		// Each call creates a new atlas and places the image at (0,0), so width and height must be
		// at least the image size. ".png" is appended to the name.
		final BitmapTextureAtlas atlas = new BitmapTextureAtlas(Momentum.textureManager, width, height);
		ITextureRegion ret =  BitmapTextureAtlasTextureRegionFactory.createFromAsset(atlas, Momentum.context, filename+".png", 0, 0);
		atlas.load();
		_atlases.add(atlas);
		return ret;
	}

	public ITiledTextureRegion getTexture(String filename,int cols, int rows, int width , int height){
		final BitmapTextureAtlas atlas = new BitmapTextureAtlas(Momentum.textureManager, width, height);
		ITiledTextureRegion ret = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(atlas, Momentum.context, filename+".png", 0, 0,cols,rows);
		atlas.load();
		_atlases.add(atlas);
		return ret;
	}

	public Textures load(){
		loadTextures();
		return this;
	}

	/**
	 * Only atlases from the filename overloads are unloaded here; the sprite sheet is not tracked
	 * in _atlases.
	 */
	public void unload(){
		for(int i=0;i<_atlases.size();i++)
			_atlases.get(i).unload();
	}
	
	/**
	 * Unloads the atlases when the object is garbage-collected, at a time the collector chooses.
	 */
	@Override
	protected void finalize() throws Throwable {
		unload();
		super.finalize();
	}
}
