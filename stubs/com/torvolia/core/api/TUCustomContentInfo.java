// Stand-in for the TU ad mediation SDK, which no registry serves: only the members this app calls. Ads answer no fill; nothing goes to the network.
package com.torvolia.core.api;

public class TUCustomContentInfo {
    public String getCustomContentString() { return ""; }
    public double getCustomContentDouble() { return 0d; }
    public Object getCustomContentObject() { return null; }
}
