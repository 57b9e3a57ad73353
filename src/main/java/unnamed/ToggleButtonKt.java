/*
 * Compose-style composable functions written against an explicit Composer. Each one opens a
 * restart group and builds a change mask, and that mask decides whether the body runs or the
 * group's previous output is reused. ToggleButtonWithLabel builds a semantics modifier from the
 * label, puts it in front of the caller's padding modifier and delegates to ToggleButtonContent.
 * ToggleButtonContent wraps its content in a lambda and hands it to
 * ContentPaddingKt.drawBackground. AnimatedToggleGroup remembers a FlagTransition over the view
 * model's flags, derives label and icon scale animations from it and passes a content lambda to
 * ComposeRuntime.popupHost. Each function stores a restart block so the composer can call it again
 * with the same arguments.
 */
package unnamed;

public abstract class ToggleButtonKt {
    public static final PaddingSpec DefaultPadding = new PaddingSpec(8.0f, 4.0f, 8.0f, 4.0f);

    // changed packs the per-parameter change flags, three bits per parameter.
    public static final void ToggleButtonContent(ToggleState toggleState, UiModifier padding, float textSize, ShapeSpec shape, long borderColor, long background, ComposableLambda content, Composer composer, int changed) {
        int changed2;
        composer.startRestartGroup(-343758958);
        // Bit 0 is the force flag and ten three-bit slots follow it: toggleState, padding, a
        // constant null, textSize, shape, borderColor, background, two constant 0.0f values, then
        // content. Any slot the caller left at 0 is filled by asking the composer, giving 4 when
        // the value changed and 2 when it did not.
        if ((changed & 6) == 0) {
            // Bit 3 of the caller's mask is the stability bit of toggleState's slot, and it
            // selects changedInstance instead of changed for the comparison.
            changed2 = (((changed & 8) == 0 ? composer.changed(toggleState) : composer.changedInstance(toggleState)) ? 4 : 2) | changed;
        } else {
            changed2 = changed;
        }
        if ((changed & 48) == 0) {
            changed2 |= composer.changed(padding) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            changed2 |= composer.changed(null) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            changed2 |= composer.changed(textSize) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            changed2 |= composer.changed(shape) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            changed2 |= composer.changed(borderColor) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            changed2 |= composer.changed(background) ? 1048576 : 524288;
        }
        if ((12582912 & changed) == 0) {
            changed2 |= composer.changed(0.0f) ? 8388608 : 4194304;
        }
        if ((100663296 & changed) == 0) {
            changed2 |= composer.changed(0.0f) ? 67108864 : 33554432;
        }
        if ((805306368 & changed) == 0) {
            changed2 |= composer.changedInstance(content) ? 536870912 : 268435456;
        }
        // The masked bits are bit 0 plus the low bit of each slot, so the body is skipped only
        // when every slot reads unchanged. Worked: all ten slots at 2 give 2·(8^10−1)/7 =
        // 306783378, which equals the target. If textSize changed, its slot holds 2048 instead of
        // 1024, the values differ and the body runs.
        if (composer.shouldExecute(changed2 & 1, (306783379 & changed2) != 306783378)) {
            composer.startDefaults();
            // With bit 0 of the caller's mask set and defaults still valid, the defaults group is
            // skipped. This function computes no defaults in either case.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            composer.startReplaceGroup(-1719845879);
            composer.end(false);
            // Wraps textSize, borderColor and content in a lambda registered with the composer
            // under a fixed key, and that lambda becomes drawBackground's content.
            ComposableLambda contentWithBorder = ComposeRuntime.rememberLambda(-1573998995, new ToggleContentLambda(textSize, borderColor, content), composer);
            // Worked remap: (changed2 >> 12) & 896 moves background's slot from bits 19–21 to bits
            // 7–9 (slot 2). Shifting by 9 moves the two 0.0f slots from bits 22–27 to bits 13–18
            // (slots 4 and 5). 12582912 sets 0b11 in slot 7. The slots for padding, shape and the
            // lambda are passed as 0.
            int shifted = changed2 >> 9;
            ContentPaddingKt.drawBackground(padding, shape, background, 0L, 0.0f, 0.0f, contentWithBorder, composer, 12582912 | ((changed2 >> 12) & 896) | (57344 & shifted) | (shifted & 458752), 72);
        } else {
            // No slot changed and no restart was forced, so the group's previous output is kept.
            composer.skipToGroupEnd();
        }
        EntrySource t = composer.endRestartGroup();
        // When a restart scope is returned, its block calls this function again with the same
        // arguments and the caller's original mask, not changed2.
        if (t != null) {
            t.updateBlock = new ToggleButtonContentRestart(toggleState, padding, textSize, shape, borderColor, background, content, changed);
        }
    }

    public static final void ToggleButtonWithLabel(ToggleState toggleState, String label, UiModifier padding, float textSize, ShapeSpec shape, long borderColor, long background, ComposableLambda content, Composer composer, int changed) {
        int changed2;
        composer.startRestartGroup(1931523930);
        // Slots here are toggleState 0, label 1, padding 2, textSize 3, shape 4, borderColor 5,
        // background 6 and content 7. Only toggleState and label are compared through the
        // composer.
        if ((changed & 6) == 0) {
            changed2 = changed | (((changed & 8) == 0 ? composer.changed(toggleState) : composer.changedInstance(toggleState)) ? 4 : 2);
        } else {
            changed2 = changed;
        }
        if ((changed & 48) == 0) {
            changed2 |= composer.changed(label) ? 32 : 16;
        }
        // 28032 sets 0b11 in slots 2, 3 and 4 (padding, textSize, shape), which marks them static
        // without any comparison.
        int changed3 = changed2 | 28032;
        if ((changed & 196608) == 0) {
            // If the caller left borderColor's slot empty, 93568 is 28032 plus bit 16, which
            // records that slot as unchanged (in-slot value 1) instead of comparing it.
            changed3 = 93568 | changed2;
        }
        if ((changed & 1572864) == 0) {
            // background's slot is likewise recorded as unchanged through bit 19.
            changed3 |= 524288;
        }
        // An empty content slot gets bit 22, meaning unchanged. 905969664 sets 0b11 in slots 8 and
        // 9.
        int changed4 = 905969664 | ((changed & 12582912) == 0 ? changed3 | 4194304 : changed3);
        ShapeSpec resolvedShape;
        UiModifier resolvedPadding;
        // Uses the same ten-slot skip test as ToggleButtonContent: the body is skipped only when
        // bit 0 is clear and the low bit of every slot is set.
        if (composer.shouldExecute(changed4 & 1, (306783379 & changed4) != 306783378)) {
            composer.startDefaults();
            Modifiers modifier2 = Modifiers.INSTANCE;
            int changed5;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // -33488897 clears bits 16–24, which resets the borderColor, background and
                // content slots to 0 before the mask is forwarded.
                changed5 = changed4 & -33488897;
                resolvedPadding = padding;
                resolvedShape = shape;
            } else {
                // On every non-restart pass the caller's textSize, shape, borderColor, background
                // and padding are used as given.
                changed5 = changed4 & -33488897;
                resolvedPadding = padding;
                resolvedShape = shape;
            }
            composer.endDefaults();
            // True only when label's slot reads exactly 32 (changed, stability bit clear). With 16
            // (unchanged) the callback remembered earlier is reused.
            boolean changedFlags = (changed5 & 112) == 32;
            Object rememberedValue = composer.rememberedValue();
            if (changedFlags || rememberedValue == SlotDefaults.EMPTY) {
                // The rebuilt callback captures the new label and is stored for later
                // compositions.
                rememberedValue = new StringActionLambda(label, 19);
                composer.updateRememberedValue(rememberedValue);
            }
            // The semantics node, built from the remembered label callback with false as its
            // second argument, comes before the caller's padding in the modifier chain.
            UiModifier resolvedParameters2 = SemanticsModifiers.withSemantics(modifier2, false, (ValueCallback) rememberedValue).then(resolvedPadding);
            // Shifting right by 3 moves slot k to slot k−1. 896 takes textSize (slot 3) into slot
            // 2, 7168 takes shape (slot 4) into slot 3, 29360128 takes slot 8 into slot 7 and
            // 234881024 takes slot 9 into slot 8. toggleState's slot 0 is copied as is, 805306368
            // marks slot 9 static, and slots 1 and 4–6 go out as 0.
            int i = changed5 >> 3;
            ToggleButtonContent(toggleState, resolvedParameters2, textSize, resolvedShape, borderColor, background, content, composer, (i & 234881024) | ((changed5 & 14) | (i & 896) | (i & 7168) | (29360128 & i)) | 805306368);
        } else {
            composer.skipToGroupEnd();
            // On a skip the caller's padding and shape are kept so the restart block receives
            // them.
            resolvedPadding = padding;
            resolvedShape = shape;
        }
        EntrySource t = composer.endRestartGroup();
        if (t != null) {
            // The restart block gets the resolved padding and shape together with the caller's
            // original mask.
            t.updateBlock = new ComposableInvoker(toggleState, label, resolvedPadding, textSize, resolvedShape, borderColor, background, content, changed);
        }
    }

    public static final void AnimatedToggleGroup(OffsetStrategy label, ComposableLambda toggleContent, FlowController viewModel, UiModifier padding, boolean visible, SuspendFunction onSelectionChange, Composer composer, int changed) {
        int changed2;
        composer.startRestartGroup(-293753984);
        // Slots here are label 0, toggleContent 1, viewModel 2 (bit 9, value 512, selects
        // changedInstance) and padding 3. 14376960 then sets 0b11 in slots 4–7, and
        // onSelectionChange sits in slot 8.
        if ((changed & 6) == 0) {
            changed2 = (composer.changed(label) ? 4 : 2) | changed;
        } else {
            changed2 = changed;
        }
        if ((changed & 48) == 0) {
            changed2 |= composer.changedInstance(toggleContent) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            changed2 |= ((changed & 512) == 0 ? composer.changed(viewModel) : composer.changedInstance(viewModel)) ? 256 : 128;
        }
        int changed3 = ((changed & 3072) == 0 ? changed2 | (composer.changed(padding) ? 2048 : 1024) : changed2) | 14376960;
        if ((100663296 & changed) == 0) {
            changed3 |= composer.changedInstance(onSelectionChange) ? 67108864 : 33554432;
        }
        // With nine slots, the skip target is 2·(8^9−1)/7 = 38347922. Any changed argument or bit
        // 0 makes the body run.
        if (composer.shouldExecute(changed3 & 1, (38347923 & changed3) != 38347922)) {
            FlagHolder flags = viewModel.flags;
            boolean changedFlags = composer.changed(flags);
            Object rememberedValue = composer.rememberedValue();
            MultiServiceAdapter multiServiceAdapter = SlotDefaults.EMPTY;
            // The transition is built on first composition and rebuilt only when the composer
            // reports that flags changed.
            if (changedFlags || rememberedValue == multiServiceAdapter) {
                // The transition is created without recording snapshot reads.
                StateSnapshot snapshot = SnapshotScope.current();
                ValueCallback readObserver;
                if (snapshot != null) {
                    readObserver = snapshot.readObserver();
                } else {
                    readObserver = null;
                }
                StateSnapshot previous = SnapshotScope.enter(snapshot);
                FlagTransition transition;
                try {
                    transition = new FlagTransition(flags, null);
                } finally {
                    SnapshotScope.restore(snapshot, previous, readObserver);
                }
                composer.updateRememberedValue(transition);
                rememberedValue = transition;
            }
            FlagTransition flagProvider = (FlagTransition) rememberedValue;
            composer.startReplaceGroup(-1356407283);
            // Runs on every composition, not just when the transition is rebuilt, so its target
            // always follows the current flag value.
            flagProvider.updateTarget(((ObservableState) flags.current).getValue(), composer, 0);
            composer.end(false);
            boolean changedFlags2 = composer.changed(flagProvider);
            Object rememberedValue2 = composer.rememberedValue();
            if (changedFlags2 || rememberedValue2 == multiServiceAdapter) {
                rememberedValue2 = new FlagProviderLambda(flagProvider, 0);
                composer.updateRememberedValue(rememberedValue2);
            }
            // The effect is keyed on flagProvider, and its callback is rebuilt whenever the
            // composer reports that flagProvider changed.
            ColumnLayouts.disposableEffect(flagProvider, (ValueCallback) rememberedValue2, composer);
            Object rememberedValue3 = composer.rememberedValue();
            // Remembered with no key, so this cell is created once from null and kept for the life
            // of the group.
            if (rememberedValue3 == multiServiceAdapter) {
                rememberedValue3 = androidx.compose.runtime.e.f(null);
                composer.updateRememberedValue(rememberedValue3);
            }
            StateCell selectedLabelState = (StateCell) rememberedValue3;
            Object rememberedValue4 = composer.rememberedValue();
            if (rememberedValue4 == multiServiceAdapter) {
                new StateActionLambda(selectedLabelState, 28);
                // The ToggleState is created on first composition and reused afterwards.
                rememberedValue4 = new ToggleState();
                composer.updateRememberedValue(rememberedValue4);
            }
            ToggleState toggleState = (ToggleState) rememberedValue4;
            // Wraps selectedLabelState and onSelectionChange in a lambda under a fixed key.
            // popupHost receives it as its fifth argument.
            ComposableLambda onToggle = ComposeRuntime.rememberLambda(-23901870, new StateCallbackLambda(7, selectedLabelState, onSelectionChange), composer);
            Object rememberedValue5 = composer.rememberedValue();
            if (rememberedValue5 == multiServiceAdapter) {
                rememberedValue5 = androidx.compose.runtime.e.f(null);
                composer.updateRememberedValue(rememberedValue5);
            }
            StateCell pendingSelectionState = (StateCell) rememberedValue5;
            Object rememberedValue6 = composer.rememberedValue();
            if (rememberedValue6 == multiServiceAdapter) {
                // Built once from both cells, which are never replaced, so it needs no recreation
                // key.
                rememberedValue6 = DerivedStates.derivedOf(new StatePairLambda(selectedLabelState, pendingSelectionState, 1));
                composer.updateRememberedValue(rememberedValue6);
            }
            ComputedState labelSelectedAnimState = (ComputedState) rememberedValue6;
            // Motion tokens 1 and 4 give separate specs for the label and the icon, and both
            // animate through the same float converter.
            FiniteAnimSpec labelScale = MotionTokens.fromToken(1, composer);
            FiniteAnimSpec iconScale = MotionTokens.fromToken(4, composer);
            ValueConverter animSpec = IconButtons.floatConverter;
            Object currentLabel;
            // When the transition is not seeking, its current state is read outside snapshot
            // observation and remembered per flagProvider. While seeking it is read directly on
            // every composition. The two distinct replace-group keys keep the remembered slot of
            // one branch separate from the other.
            if (!flagProvider.isSeeking()) {
                composer.startReplaceGroup(1666573488);
                boolean changedCurrent = composer.changed(flagProvider);
                currentLabel = composer.rememberedValue();
                if (changedCurrent || currentLabel == multiServiceAdapter) {
                    StateSnapshot snapshot = SnapshotScope.current();
                    ValueCallback readObserver;
                    if (snapshot != null) {
                        readObserver = snapshot.readObserver();
                    } else {
                        readObserver = null;
                    }
                    StateSnapshot previous = SnapshotScope.enter(snapshot);
                    try {
                        currentLabel = flagProvider.currentState();
                    } finally {
                        SnapshotScope.restore(snapshot, previous, readObserver);
                    }
                    composer.updateRememberedValue(currentLabel);
                }
                composer.end(false);
            } else {
                composer.startReplaceGroup(1666827533);
                composer.end(false);
                currentLabel = flagProvider.currentState();
            }
            boolean isLabelSelected = (Boolean) currentLabel;
            composer.startReplaceGroup(838300572);
            // The label scale is 1.0 for a true state and 0.8 otherwise. For example, current
            // false with target true animates from 0.8 to 1.0.
            float f = isLabelSelected ? 1.0f : 0.8f;
            composer.end(false);
            Float valueOf = f;
            boolean changedFlags3 = composer.changed(flagProvider);
            Object rememberedValue7 = composer.rememberedValue();
            if (changedFlags3 || rememberedValue7 == multiServiceAdapter) {
                // The target state is read through a derived state remembered per flagProvider,
                // and it maps to the same 1.0/0.8 values.
                rememberedValue7 = DerivedStates.derivedOf(new FlagProviderStateLambda(flagProvider, 10));
                composer.updateRememberedValue(rememberedValue7);
            }
            boolean boolValue = (Boolean) ((ComputedState) rememberedValue7).getValue();
            composer.startReplaceGroup(838300572);
            float f2 = boolValue ? 1.0f : 0.8f;
            composer.end(false);
            Float valueOf2 = f2;
            boolean changedFlags4 = composer.changed(flagProvider);
            Object rememberedValue8 = composer.rememberedValue();
            if (changedFlags4 || rememberedValue8 == multiServiceAdapter) {
                rememberedValue8 = DerivedStates.derivedOf(new FlagProviderStateLambda(flagProvider, 11));
                composer.updateRememberedValue(rememberedValue8);
            }
            TransitionSegment labelScaleState = (TransitionSegment) ((ComputedState) rememberedValue8).getValue();
            composer.startReplaceGroup(-1664496585);
            composer.end(false);
            // The initial scale, target scale, label spec and converter form one transition
            // animation tied to flagProvider.
            TransitionAnimation labelTransitionState = ComposeHelpers.rememberTransitionState(flagProvider, valueOf, valueOf2, labelScale, animSpec, composer, 196608);
            Object currentIcon;
            // Repeats the current-state read for the icon, using its own remembered slot.
            if (!flagProvider.isSeeking()) {
                composer.startReplaceGroup(1666573488);
                boolean changedCurrent = composer.changed(flagProvider);
                currentIcon = composer.rememberedValue();
                if (changedCurrent || currentIcon == multiServiceAdapter) {
                    StateSnapshot snapshot = SnapshotScope.current();
                    ValueCallback readObserver;
                    if (snapshot != null) {
                        readObserver = snapshot.readObserver();
                    } else {
                        readObserver = null;
                    }
                    StateSnapshot previous = SnapshotScope.enter(snapshot);
                    try {
                        currentIcon = flagProvider.currentState();
                    } finally {
                        SnapshotScope.restore(snapshot, previous, readObserver);
                    }
                    composer.updateRememberedValue(currentIcon);
                }
                composer.end(false);
            } else {
                composer.startReplaceGroup(1666827533);
                composer.end(false);
                currentIcon = flagProvider.currentState();
            }
            boolean isIconSelected = (Boolean) currentIcon;
            composer.startReplaceGroup(-1903393104);
            // The icon uses 1.0 and 0.0, so going from true to false scales it from 1.0 down to
            // 0.0.
            float f3 = isIconSelected ? 1.0f : 0.0f;
            composer.end(false);
            Float valueOf3 = f3;
            boolean changedFlags5 = composer.changed(flagProvider);
            Object rememberedValue9 = composer.rememberedValue();
            if (changedFlags5 || rememberedValue9 == multiServiceAdapter) {
                rememberedValue9 = DerivedStates.derivedOf(new FlagProviderStateLambda(flagProvider, 12));
                composer.updateRememberedValue(rememberedValue9);
            }
            boolean boolValue2 = (Boolean) ((ComputedState) rememberedValue9).getValue();
            composer.startReplaceGroup(-1903393104);
            float f4 = boolValue2 ? 1.0f : 0.0f;
            composer.end(false);
            Float valueOf4 = f4;
            boolean changedFlags6 = composer.changed(flagProvider);
            Object rememberedValue10 = composer.rememberedValue();
            if (changedFlags6 || rememberedValue10 == multiServiceAdapter) {
                rememberedValue10 = DerivedStates.derivedOf(new FlagProviderStateLambda(flagProvider, 13));
                composer.updateRememberedValue(rememberedValue10);
            }
            TransitionSegment iconScaleState = (TransitionSegment) ((ComputedState) rememberedValue10).getValue();
            composer.startReplaceGroup(-111222965);
            composer.end(false);
            TransitionAnimation iconTransitionState = ComposeHelpers.rememberTransitionState(flagProvider, valueOf3, valueOf4, iconScale, animSpec, composer, 196608);
            // 100663344 sets 0b11 in slot 1 (bits 4–5) and in slot 8 (bits 25–26). Slots 0 and 2–7
            // are copied from changed3 unchanged.
            ComposeRuntime.popupHost(label, ComposeRuntime.rememberLambda(-527401546, new ToggleGroupContentLambda(pendingSelectionState, labelTransitionState, iconTransitionState, labelSelectedAnimState, toggleContent, toggleState), composer), viewModel, padding, onToggle, composer, (changed3 & 14) | 100663344 | (changed3 & 896) | (changed3 & 7168) | (57344 & changed3) | (458752 & changed3) | (3670016 & changed3) | (changed3 & 29360128));
            // Set here so the restart block passes true whenever the body ran. When the body is
            // skipped, the caller's value is kept.
            visible = true;
        } else {
            composer.skipToGroupEnd();
        }
        EntrySource t = composer.endRestartGroup();
        if (t != null) {
            // The restart block calls this function again with the caller's arguments and original
            // mask.
            t.updateBlock = new AnimatedToggleGroupRestart(label, toggleContent, viewModel, padding, visible, onSelectionChange, changed);
        }
    }
}
