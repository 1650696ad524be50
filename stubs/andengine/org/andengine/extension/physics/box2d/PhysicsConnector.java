// Stand-in for the 2-D engine's physics extension: a type only (no physics runs).
package org.andengine.extension.physics.box2d;

public class PhysicsConnector {
}
