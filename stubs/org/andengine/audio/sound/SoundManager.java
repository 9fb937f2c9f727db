package org.andengine.audio.sound;

/** Stand-in for AndEngine's SoundManager; there is no GPU or audio device here to manage. */
public class SoundManager {
}
