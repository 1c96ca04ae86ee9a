package com.quaneria.esi.nz.test.util;

public class SessionFactory {

  /**
   * Starts at a random value below 1000000.
   */
  private static int currentSessionId = (int) (Math.random() * 1000000);
  
  public synchronized static String getSessionId() {
	// Each id grows by 1 to 100, so two calls in a row never return the same id.
	currentSessionId += 1 + (int) (Math.random() * 100);
    return "junittest" + currentSessionId;
  }
    
}
