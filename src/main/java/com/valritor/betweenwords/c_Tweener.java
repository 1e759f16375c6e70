package com.valritor.betweenwords;

/**
 * Easing function (Penner): value at time t for begin b, change c and duration d.
 */
interface c_Tweener{
	float p_Do(float t,float b,float c,float d);
}
