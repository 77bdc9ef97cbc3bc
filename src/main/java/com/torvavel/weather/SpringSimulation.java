/*
 * Advances a damped spring by an elapsed time using the closed-form solution for the case that
 * dampingRatio selects: overdamped, underdamped or critically damped. The math runs on the
 * displacement from equilibrium, and the result packs position and velocity as two float bit
 * patterns in one long.
 */
package com.torvavel.weather;

public final class SpringSimulation {
   public double angularFrequency;
   public float dampingRatio;
   public float equilibrium;

   // Returns the new position (high 32 bits) and velocity (low 32 bits) as packed float bits.
   public final long computeState(float position, float velocity, long timeElapsed) {
      float displacement = position - this.equilibrium;
      // timeElapsed is taken as milliseconds; for example, 16 becomes 0.016 seconds.
      double deltaT = timeElapsed / 1000.0;
      float ratio = this.dampingRatio;
      double ratioSquared = (double) ratio * ratio;
      double frequency = this.angularFrequency;
      double decay = -ratio * frequency;
      double newPosition;
      double minusVelocity;
      double plusVelocity;
      double newVelocity;
      // A ratio above 1 gives two real decay rates, decay ± sqrt(ratio² − 1)·frequency; ratio 2
      // with frequency 1 gives −0.268 and −3.732.
      if (ratio > 1.0F) {
         // Overdamped
         double root = Math.sqrt(ratioSquared - 1) * frequency;
         double gammaPlus = decay + root;
         double gammaMinus = decay - root;
         double start = displacement;
         // coeffA + coeffB equals start, and coeffA·gammaMinus + coeffB·gammaPlus equals velocity,
         // so the solution matches the given state at time zero.
         double coeffB = (gammaMinus * start - velocity) / (gammaMinus - gammaPlus);
         double coeffA = start - coeffB;
         double minusExponent = gammaMinus * deltaT;
         double minusTerm = Math.exp(minusExponent) * coeffA;
         double plusExponent = deltaT * gammaPlus;
         newPosition = Math.exp(plusExponent) * coeffB + minusTerm;
         minusVelocity = Math.exp(minusExponent) * (coeffA * gammaMinus);
         plusVelocity = Math.exp(plusExponent) * (coeffB * gammaPlus);
         newVelocity = plusVelocity + minusVelocity;
      } else if (ratio != 1.0F) {
         // Underdamped
         double one = 1;
         double dampedFrequency = Math.sqrt(one - ratioSquared) * frequency;
         double start = displacement;
         // sinCoeff is (velocity − decay·start)/dampedFrequency, chosen so the velocity at time
         // zero equals the input; with deltaT 0, newPosition is simply start.
         double sinCoeff = (-decay * start + velocity) * (one / dampedFrequency);
         double angle = dampedFrequency * deltaT;
         double exponent = deltaT * decay;
         double exp = Math.exp(exponent);
         double cosTerm = Math.cos(angle) * start;
         newPosition = (Math.sin(angle) * sinCoeff + cosTerm) * exp;
         double exp1 = Math.exp(exponent);
         double sinTerm = Math.sin(angle) * (-dampedFrequency * start);
         // This is the derivative of newPosition: the bracket differentiates the trigonometric
         // part, and decay·newPosition adds the derivative of the exponential.
         newVelocity = (Math.cos(angle) * (dampedFrequency * sinCoeff) + sinTerm) * exp1 + decay * newPosition;
      } else {
         // Critically damped
         double start = displacement;
         // The position is (start + coeffB·t)·e^(−frequency·t); its slope at time zero is coeffB −
         // frequency·start, which equals velocity.
         double coeffB = frequency * start + velocity;
         double exponent = -frequency * deltaT;
         double sum = deltaT * coeffB + start;
         newPosition = Math.exp(exponent) * sum;
         minusVelocity = Math.exp(exponent) * sum * -this.angularFrequency;
         plusVelocity = Math.exp(exponent) * coeffB;
         newVelocity = plusVelocity + minusVelocity;
      }

      // Equilibrium is added back because the solution was computed on the displacement.
      long packedPosition = Float.floatToRawIntBits((float) (newPosition + this.equilibrium));
      // Masking to the low 32 bits stops sign extension from filling the position half; velocity
      // −1.0f, with bits 0xBF800000, would otherwise set every high bit.
      return Float.floatToRawIntBits((float) newVelocity) & 0xffffffffL | packedPosition << 32;
   }
}
