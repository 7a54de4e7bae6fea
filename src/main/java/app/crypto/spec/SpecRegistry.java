/*
 * Keeps one process-wide pair of settings objects and hands out copies made by clone, so edits to
 * a returned object's fields do not reach the stored one. When nothing has been set, each getter
 * returns a fresh default instead.
 */
package app.crypto.spec;

import framework.common.config.settings.PairSettings;
import framework.common.config.settings.SettingsSource;
import framework.common.config.settings.TimeoutSettings;

public class SpecRegistry
   implements SettingsSource
{
   private static SpecRegistry instance = new SpecRegistry();

   private TimeoutSpec timeout;
   private IntPairSpec pairSpec;

   public static SpecRegistry getInstance()
   {
      return instance;
   }

   /* SettingsSource implementation */
   public void setPairSpec(IntPairSpec pairSpec)
   {
      // Stores the caller's own reference, so later changes the caller makes to it are seen by the
      // registry.
      this.pairSpec = pairSpec;
   }

   public PairSettings getPairSpec()
   {
	   
      if (pairSpec != null)
         return (IntPairSpec) pairSpec.clone();
      else
         return new IntPairSpec();
   }

   public void setTimeout(TimeoutSpec timeout)
   {
      this.timeout = timeout;
   }

   public TimeoutSettings getTimeout()
   {
      if (timeout != null)
         return (TimeoutSpec) timeout.clone();
      else
         return new TimeoutSpec();
   }
}
