package com.valritor.betweenwords;

/**
 * One emitted sprite; position, angle, size and alpha live in the sprite, the rates here.
 */
class c_Particle extends c_Sprite{
	float m_vx=.0f;
	float m_vy=.0f;
	float m_spin=.0f;
	float m_fade=.0f;
	int m_age=0;
	float m_lifeMs=.0f;
	public c_Particle m_Particle_new(c_Image t_image){
		super.m_Sprite_new(t_image);
		return this;
	}
}
