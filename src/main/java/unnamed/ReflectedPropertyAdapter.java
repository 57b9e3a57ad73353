/*
 * Exposes one field of a receiver as a readable and writable property, with index choosing which:
 * 0 and 1 a name, 2 and 3 a RequestHolder store's bytes, 4 and 5 settings ids, 6 to 8 the enabled,
 * visible and active flags. Reads go to the proto instance behind each DSL's builder and writes go
 * through that builder; MediaSessionHost calls are forwarded to the reflected object.
 */
package unnamed;

public final class ReflectedPropertyAdapter extends MutablePropertyRef implements MediaSessionHost {
   /**
    * Selects the switch branch in get and set; the receiver must be of the matching type or the
    * cast fails.
    */
   public final int index;

   public ReflectedPropertyAdapter(int flags, int index, Class owner, Object receiver, String name, String signature) {
      // Arguments are passed to the superclass in a different order from this constructor's
      // parameters.
      super(receiver, owner, name, signature, flags);
      this.index = index;
   }

   @Override
   public final SetterRef getSetter() {
      // The reflected object must also be a MediaSessionHost, or this cast throws
      // ClassCastException.
      return ((MediaSessionHost)this.getReflected()).getSetter();
   }

   @Override
   public final SessionRef getSession() {
      return ((MediaSessionHost)this.getReflected()).getSession();
   }

   @Override
   public final CallableRef computeReflected() {
      return ReflectionHolder.factory.mutableProperty(this);
   }

   @Override
   public final Object get() {
      Object result;
      RequestHolder holder;
      String text;
      switch(this.index) {
      case 0:
         text = ((AccountProto)((AccountDsl)this.receiver).builder.instance).getName();
         // Calling getClass forces a NullPointerException here if the proto returns a null name,
         // instead of handing null to the caller.
         text.getClass();
         return text;
      case 1:
         text = ((ProfileProto)((ProfileDsl)this.receiver).builder.instance).getName();
         text.getClass();
         return text;
      case 2:
         holder = (RequestHolder)this.receiver;
         result = holder.store.getBytes();
         result.getClass();
         return result;
      case 3:
         holder = (RequestHolder)this.receiver;
         result = holder.store.getBytes();
         result.getClass();
         return result;
      case 4:
         text = ((SettingsProto)((SettingsDsl)this.receiver).builder.instance).getPrimaryId();
         text.getClass();
         return text;
      case 5:
         text = ((SettingsProto)((SettingsDsl)this.receiver).builder.instance).getSecondaryId();
         text.getClass();
         return text;
      case 6:
         // The primitive boolean is boxed, since get returns Object.
         return ((FlagsProto)((FlagsDsl)this.receiver).builder.instance).isEnabled();
      case 7:
         return ((FlagsProto)((FlagsDsl)this.receiver).builder.instance).isVisible();
      case 8:
         return ((FlagsProto)((FlagsDsl)this.receiver).builder.instance).isActive();
      default:
         // Any index outside 0 to 8 reads from a ValueHolder receiver instead.
         ValueHolder valueHolder = (ValueHolder)this.receiver;
         return valueHolder.getValue();
      }
   }

   @Override
   public final Object invoke() {
      // Invoking the reference is the same as reading it.
      return this.get();
   }

   public void set(Object value) {
      ProtoBuilder builder;
      switch(this.index) {
      case 0: {
         AccountDsl account = (AccountDsl)this.receiver;
         String text = (String)value;
         // Both getClass calls throw NullPointerException on a null receiver or value before the
         // builder is touched.
         account.getClass();
         text.getClass();
         builder = account.builder;
         // copyOnWrite runs before instance is read, so the setter acts on whatever instance the
         // builder holds after that call.
         builder.copyOnWrite();
         ((AccountProto)builder.instance).setName(text);
         return;
      }
      case 1: {
         ProfileDsl profile = (ProfileDsl)this.receiver;
         String text = (String)value;
         profile.getClass();
         builder = profile.builder;
         builder.copyOnWrite();
         ((ProfileProto)builder.instance).setName(text);
         return;
      }
      case 2: {
         RequestHolder holder = (RequestHolder)this.receiver;
         ByteChunkImpl chunk = (ByteChunkImpl)value;
         holder.store.setBytes(chunk);
         return;
      }
      case 3: {
         RequestHolder holder = (RequestHolder)this.receiver;
         ByteChunkImpl chunk = (ByteChunkImpl)value;
         holder.store.setBytes(chunk);
         return;
      }
      case 4: {
         SettingsDsl settings = (SettingsDsl)this.receiver;
         String text = (String)value;
         settings.getClass();
         builder = settings.builder;
         builder.copyOnWrite();
         ((SettingsProto)builder.instance).setPrimaryId(text);
         return;
      }
      case 5: {
         SettingsDsl settings = (SettingsDsl)this.receiver;
         String text = (String)value;
         settings.getClass();
         builder = settings.builder;
         builder.copyOnWrite();
         ((SettingsProto)builder.instance).setSecondaryId(text);
         return;
      }
      case 6: {
         FlagsDsl flags = (FlagsDsl)this.receiver;
         // Unboxing throws NullPointerException on a null value, and the cast throws
         // ClassCastException on a non-Boolean.
         boolean enabled = (Boolean)value;
         builder = flags.builder;
         builder.copyOnWrite();
         ((FlagsProto)builder.instance).setEnabled(enabled);
         return;
      }
      case 7: {
         FlagsDsl flags = (FlagsDsl)this.receiver;
         boolean visible = (Boolean)value;
         builder = flags.builder;
         builder.copyOnWrite();
         ((FlagsProto)builder.instance).setVisible(visible);
         return;
      }
      // Index 8 lands here, so it sets the active flag.
      default: {
         FlagsDsl flags = (FlagsDsl)this.receiver;
         boolean active = (Boolean)value;
         builder = flags.builder;
         builder.copyOnWrite();
         ((FlagsProto)builder.instance).setActive(active);
         return;
      }
      }
   }
}
