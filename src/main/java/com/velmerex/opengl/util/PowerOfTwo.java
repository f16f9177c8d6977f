/*
 * Returns the smallest power of two at least value, never below 2; 720 gives 1024.
 */
package com.velmerex.opengl.util;

public class PowerOfTwo
{
  public static int nextPowerOfTwo(int value)
  {
    int i = 2;
    if (value < 0)
      value = 0;
    while (true)
    {
      if (i >= value)
        return i;
      i *= 2;
    }
  }
}
