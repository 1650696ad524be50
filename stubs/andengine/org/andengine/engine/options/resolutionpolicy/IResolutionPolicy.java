// Stand-in for the 2-D engine's resolution policy (a type only: nothing is drawn).
package org.andengine.engine.options.resolutionpolicy;

public interface IResolutionPolicy {
}
