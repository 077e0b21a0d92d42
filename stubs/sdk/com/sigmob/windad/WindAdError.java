// Stand-in for Sigmob WindAdError (only the type is used).
package com.sigmob.windad;

public class WindAdError {
}
