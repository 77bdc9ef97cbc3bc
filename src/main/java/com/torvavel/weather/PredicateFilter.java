/*
 * An interface with two checks on a `Candidate`, `accepts` and `rejects`, that also extends
 * `HostProvider`.
 */
package com.torvavel.weather;

public interface PredicateFilter extends HostProvider {
   boolean accepts(Candidate candidate);

   boolean rejects(Candidate candidate);
}
