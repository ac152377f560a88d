/*
 * Holds one looping keyframe clip that rocks a model part named "cross" by rotation; a model plays
 * it by bone name, and a model with no part of that name is left unchanged.
 */
package milazo.client.model.animations;

import net.minecraft.client.animation.AnimationChannel;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.Keyframe;
import net.minecraft.client.animation.KeyframeAnimations;

public class CrossAnimation {
	/**
	 * Half-second loop with linear steps: Z swings between about +9.9° and -14.1° while X and Y
	 * stay within five degrees; after the last key at 0.4583 s the pose holds until the loop
	 * restarts at zero.
	 */
	public static final AnimationDefinition shake = AnimationDefinition.Builder.withLength(0.5F).looping()
		.addAnimation("cross", new AnimationChannel(AnimationChannel.Targets.ROTATION, 
			new Keyframe(0F, KeyframeAnimations.degreeVec(0F, 0F, 0F), AnimationChannel.Interpolations.LINEAR),
			new Keyframe(0.125F, KeyframeAnimations.degreeVec(-4.6887F, -0.3194F, 9.8563F), AnimationChannel.Interpolations.LINEAR),
			new Keyframe(0.2083F, KeyframeAnimations.degreeVec(0.9935F, 0.7969F, -12.3011F), AnimationChannel.Interpolations.LINEAR),
			new Keyframe(0.3333F, KeyframeAnimations.degreeVec(-4.9813F, -0.3088F, 11.5002F), AnimationChannel.Interpolations.LINEAR),
			new Keyframe(0.4583F, KeyframeAnimations.degreeVec(1.2626F, 1.0077F, -14.1381F), AnimationChannel.Interpolations.LINEAR)))
		.build();
}
