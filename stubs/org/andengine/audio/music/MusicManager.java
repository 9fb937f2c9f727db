package org.andengine.audio.music;

/** Stand-in for AndEngine's MusicManager; there is no GPU or audio device here to manage. */
public class MusicManager {
}
