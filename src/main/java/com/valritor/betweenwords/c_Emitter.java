/*
 * Particles live in two linked lists: m_particles holds the live ones and m_cache the retired ones
 * waiting for reuse. p_update first turns the emission rate into whole particles through the
 * m_pending accumulator, then ages, moves, spins, resizes, fades and tints each live particle,
 * moving finished ones to the cache; p_drawSelf draws the live list. The setters only store
 * values, so they take effect for particles emitted later.
 */
package com.valritor.betweenwords;

/**
 * Emits particles of one image while m_emitting, after the start delay, at the emission rate,
 * stopping after m_maxEmittedParticles (0 = no limit). Rates are per second, angles in degrees,
 * the friction is the speed factor per 1/30 s; variances are +- ranges (the size one a fraction).
 * Attached particles move with the emitter; others stay where they were emitted.
 */
class c_Emitter extends c_Node2d{
	public int m_maxEmittedParticles=0;
	public float m_emissionAngle=.0f;
	public float m_emissionAngleVar=.0f;
	public float m_particleAngle=.0f;
	public float m_particleAngleVar=.0f;
	public int m_emittedParticleCount=0;
	public boolean m_emitting=false;
	c_Image m_image=null;
	int[] m_startColor=null;
	int[] m_endColor=null;
	boolean m_attached=true;
	float m_size=1.0f;
	float m_sizeVar=.0f;
	float m_fade=.0f;
	float m_fadeVar=.0f;
	float m_rate=.0f;
	float m_rateVar=.0f;
	float m_speed=.0f;
	float m_speedVar=.0f;
	float m_friction=1.0f;
	float m_spin=.0f;
	float m_spinVar=.0f;
	float m_growth=.0f;
	float m_life=1.0f;
	float m_lifeVar=.0f;
	float m_delayMs=.0f;
	/**
	 * Fractional particles carried between frames: at 20 per second and 16 ms frames it grows by
	 * 0.32 each frame, so a particle comes out about every third or fourth frame.
	 */
	float m_pending=.0f;
	c_List2 m_particles=(new c_List2()).m_List_new();
	c_List2 m_cache=(new c_List2()).m_List_new();
	public c_Emitter m_Emitter_new(c_Image t_image,int[] t_startColor,int[] t_endColor,boolean t_attached){
		super.m_Node2d_new();
		m_image=t_image;
		m_startColor=t_startColor;
		m_endColor=t_endColor;
		m_attached=t_attached;
		return this;
	}
	public void p_setParticleSize(float t_size,float t_variance){
		m_size=t_size;
		m_sizeVar=t_variance;
	}
	public void p_setFadeRate(float t_rate,float t_variance){
		m_fade=t_rate;
		m_fadeVar=t_variance;
	}
	public void p_setEmissionRate(float t_perSecond,float t_variance){
		m_rate=t_perSecond;
		m_rateVar=t_variance;
	}
	public void p_setParticleSpeed(float t_speed,float t_variance){
		m_speed=t_speed;
		m_speedVar=t_variance;
	}
	public void p_setFriction(float t_friction){
		m_friction=t_friction;
	}
	public void p_setParticleAngularVelocity(float t_velocity,float t_variance){
		m_spin=t_velocity;
		m_spinVar=t_variance;
	}
	public void p_setParticleGrowthRate2(float t_rate){
		m_growth=t_rate;
	}
	public void p_setParticleLifespan(float t_seconds,float t_variance){
		m_life=t_seconds;
		m_lifeVar=t_variance;
	}
	/**
	 * Pre-creating particles lets later emissions take them from the cache instead of allocating.
	 */
	public void p_cacheParticles(int t_count){
		for(int t_i=0;t_i<t_count;t_i=t_i+1){
			m_cache.p_AddLast2((new c_Particle()).m_Particle_new(m_image));
		}
	}
	public void p_setStartDelay(float t_seconds){
		m_delayMs=t_seconds*1000.0f;
	}
	static float m_vary(float t_value,float t_variance){
		// With variance 0 the value comes back unchanged; otherwise the offset is minus the
		// variance plus g_Rnd3 of twice the variance.
		return t_value-t_variance+bb_random.g_Rnd3(t_variance*2.0f);
	}
	void p_emitParticle(){
		c_Particle t_p=null;
		// Reuses the first cached particle, unlinking it, and allocates only when the cache is
		// empty; its state is then reset below because a recycled particle keeps what it had.
		c_Node6 t_node=m_cache.m__head.m__succ;
		if(t_node!=m_cache.m__head){
			t_p=t_node.m__data;
			t_node.p_Remove5();
		}else{
			t_p=(new c_Particle()).m_Particle_new(m_image);
		}
		float t_size=m_size*m_vary(1.0f,m_sizeVar);
		t_p.p_setSize(t_size,t_size,false,false);
		// Attached particles start at the emitter's own origin; detached ones start at its
		// left/top in the parent's space, which p_drawSelf offsets back.
		t_p.p_setPosition(m_attached ? .0f : p_left(),m_attached ? .0f : p_top());
		double t_dir=Math.toRadians(m_vary(m_emissionAngle,m_emissionAngleVar));
		float t_speed=m_vary(m_speed,m_speedVar);
		t_p.m_vx=(float)(Math.cos(t_dir))*t_speed;
		t_p.m_vy=(float)(Math.sin(t_dir))*t_speed;
		t_p.p_setAngle(m_vary(m_particleAngle,m_particleAngleVar));
		t_p.m_spin=m_vary(m_spin,m_spinVar);
		t_p.m_fade=m_vary(m_fade,m_fadeVar);
		t_p.p_setAlpha(1.0f,true);
		t_p.m_age=0;
		t_p.m_lifeMs=m_vary(m_life,m_lifeVar)*1000.0f;
		t_p.p_clearColor();
		m_particles.p_AddLast2(t_p);
	}
	public void p_update(int t_dt){
		super.p_update(t_dt);
		if(m_emitting){
			if(m_delayMs>.0f){
				m_delayMs-=t_dt;
			}else{
				m_pending+=m_vary(m_rate,m_rateVar)*t_dt*.001f;
				while(m_pending>=1.0f && m_emitting){
					m_pending-=1.0f;
					p_emitParticle();
					m_emittedParticleCount+=1;
					// Once the cap is reached emission stops and the leftover fraction is dropped.
					if(m_maxEmittedParticles>0 && m_emittedParticleCount>=m_maxEmittedParticles){
						m_emitting=false;
						m_pending=.0f;
					}
				}
			}
		}
		float t_sec=t_dt*.001f;
		// Friction 0.9 over a 16 ms frame gives 0.9 to the power 0.48, about 0.95; over 1/30 s it
		// is exactly 0.9.
		float t_friction=(float)(Math.pow(m_friction,t_dt*.03));
		c_Node6 t_node=m_particles.m__head.m__succ;
		while(t_node!=m_particles.m__head){
			// The successor is read first because p_Remove5 unlinks this node when the particle
			// retires.
			c_Node6 t_next=t_node.m__succ;
			c_Particle t_p=t_node.m__data;
			t_p.m_age+=t_dt;
			// Growth is in pixels per second and the fade rate in alpha per second, so a fade of
			// -0.5 empties full alpha in 2 s.
			float t_size=t_p.p_width()+m_growth*t_sec;
			float t_alpha=t_p.p_alpha()+t_p.m_fade*t_sec;
			if(t_p.m_age>=t_p.m_lifeMs || t_size<=.0f || t_alpha<=.0f){
				t_node.p_Remove5();
				m_cache.p_AddLast2(t_p);
			}else{
				t_p.m_vx*=t_friction;
				t_p.m_vy*=t_friction;
				t_p.p_setPosition(t_p.p_x()+t_p.m_vx*t_sec,t_p.p_y()+t_p.m_vy*t_sec);
				t_p.p_setAngle(t_p.p_angle()+t_p.m_spin*t_sec);
				t_p.p_setSize(t_size,t_size,false,false);
				t_p.p_setAlpha(bb_math.g_Min2(t_alpha,1.0f),true);
				if(m_startColor!=null){
					int[] t_end=(m_endColor!=null ? m_endColor : m_startColor);
					// Colour follows the share of life used, e.g. halfway at age 500 of 1000 ms; a
					// null end colour keeps the start colour.
					float t_f=t_p.m_age/t_p.m_lifeMs;
					t_p.p_setColor2(new int[]{(int)(m_startColor[0]+(t_end[0]-m_startColor[0])*t_f),(int)(m_startColor[1]+(t_end[1]-m_startColor[1])*t_f),(int)(m_startColor[2]+(t_end[2]-m_startColor[2])*t_f)});
				}
			}
			t_node=t_next;
		}
	}
	/**
	 * Particles draw in the emitter's space; detached ones are stored in the parent's space.
	 */
	public void p_drawSelf(){
		if(!m_attached){
			bb_graphics.g_PushMatrix();
			bb_graphics.g_Translate(-p_left(),-p_top());
		}
		c_Node6 t_node=m_particles.m__head.m__succ;
		while(t_node!=m_particles.m__head){
			t_node.m__data.p_draw();
			t_node=t_node.m__succ;
		}
		if(!m_attached){
			bb_graphics.g_PopMatrix();
		}
	}
}
