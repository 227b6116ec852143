/* Stand-in for the game engine, written for this project: only what its code calls, nothing drawn. */
package org.andengine.entity;

/** What entity modifiers change. */
public interface IEntity {
	void setPosition(float pX, float pY);

	void setAlpha(float pAlpha);

	void setScale(float pScale);
}
