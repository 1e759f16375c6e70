package com.valritor.betweenwords;

/** Payload of a signal; the game sends none, so it carries nothing. */
class NutsBundle{
}
