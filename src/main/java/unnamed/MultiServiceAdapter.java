/*
 * Collects many small, unrelated service implementations in one class, plus static helpers for
 * path conversion, a doubling bit-flag counter, preference-holder selection and type enhancement.
 * Only toString reads the instance's mode; every other method behaves the same whatever the mode.
 * parseSettings turns a settings JSON object into an AppSettings record, filling defaults for
 * absent keys. mapType and mapSimpleType walk a type tree in pre-order: each node reads its
 * qualifiers from qualifiersAt at a running index, and each result reports how many positions its
 * subtree consumed so that siblings read the right slots.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class MultiServiceAdapter implements ResourceConverter, ObjectProducer, HorizontalArranger, VerticalArranger, SettingsParser, ProfileDiagnostics, StartStrategy, CollectorSource, ByteSlicer, ScrollPhysics, DiskCacheStore, ListCleaner, EventSink, FloatPacker {

	/**
	 * Read only by toString; the two-int constructor fixes it at 19 and the SlotSource constructor
	 * at 26, and toString names neither value, so those instances fall back to Object's string.
	 */
	public final int mode;

	public MultiServiceAdapter(int mode) {
		this.mode = mode;
	}

	public MultiServiceAdapter(int first, int second) {
		this.mode = 19;
	}

	public MultiServiceAdapter(SlotSource source) {
		this.mode = 26;
		String str = SlotSource.tag;
		new ConcurrentHashMap<>(3, 1.0f, 2);
	}

	public static FilePath pathFromString(String path) {
		// getClass makes a null path fail with NullPointerException before anything is encoded.
		path.getClass();
		ByteSequence slash = PathCodec.slash;
		WriteBuffer buffer = new WriteBuffer();
		buffer.writeText(path);
		// The text is written into a fresh buffer, which is then converted with the flag set to
		// false.
		return PathCodec.toPath(buffer, false);
	}

	public static FilePath pathFromFile(File file) {
		String separator = FilePath.separator;
		// A null file throws here; the path text comes from File.toString and then goes through
		// the same string conversion.
		file.getClass();
		String path = file.toString();
		path.getClass();
		return pathFromString(path);
	}

	public static int nextFlag() {
		// Returns the current value and leaves the shared counter doubled: starting at 1, calls
		// return 1, 2, 4 and so on. Shifting 1 << 31 gives Integer.MIN_VALUE, and one more shift
		// gives 0, after which every call returns 0.
		int flag = FlagCounter.current;
		FlagCounter.current = flag << 1;
		return flag;
	}

	public Signature[] getSignatures(PackageManager manager, String packageName) throws PackageManager.NameNotFoundException {

		// Flag 64 is PackageManager.GET_SIGNATURES, which fills the signatures array; an unknown
		// package throws NameNotFoundException.
		return manager.getPackageInfo(packageName, 64).signatures;
	}

	@Override
	public Product createFactory(ProductRequest request) {
		// The request is ignored; every call builds a new product with the same fixed arguments.
		return new SimpleProduct(0, new FieldInfoA(4));
	}

	@Override
	public void onDestroy() {
	}

	@Override
	public EventCollector createCollector(CollectorRequest request) {
		return new EmptyEventCollector();
	}

	@Override
	public float getDefaultAlpha() {
		return 0;
	}

	@Override
	public void onEvent(EventEntry entry, boolean flag) {
	}

	@Override
	public AppSettings parseSettings(ClockSource clock, JSONObject object) throws JSONException {

		// Every key except features is optional. Absent numeric keys take the defaults shown, for
		// example a backoff base of 1.2 and a 60-second step.
		int type = object.optInt("settings_version", 0);
		int duration = object.optInt("cache_duration", 3600);
		double download_per_minute = object.optDouble("on_demand_upload_rate_per_minute", 10.0);
		double backoff_base = object.optDouble("on_demand_backoff_base", 1.2);
		int duration_seconds = object.optInt("on_demand_backoff_step_duration_seconds", 60);
		SessionConfig session;
		// A missing session object is replaced by an empty one, so max_custom_exception_events
		// still resolves to its default of 8.
		if(object.has("session")) {
			JSONObject json = object.getJSONObject("session");
			int count = json.optInt("max_custom_exception_events", 8);
			session = new SessionConfig(count, (byte) 0);
		}
		else {
			JSONObject json = new JSONObject();
			int count = json.optInt("max_custom_exception_events", 8);
			session = new SessionConfig(count, (byte) 0);
		}
		// features is required: getJSONObject throws JSONException when it is absent, which aborts
		// the whole parse.
		JSONObject j = object.getJSONObject("features");
		boolean reports = j.optBoolean("collect_reports", true);
		boolean anrs = j.optBoolean("collect_anrs", false);
		boolean buildIds = j.optBoolean("collect_build_ids", false);
		FeatureFlags m = new FeatureFlags(reports, anrs, buildIds);
		long expires_at;
		// An explicit expires_at wins. Otherwise expiry is now plus the cache duration: the
		// default 3600 seconds becomes 3,600,000 ms, and the 1000L factor keeps the multiplication
		// in long arithmetic.
		if(object.has("expires_at")) {
			expires_at = object.optLong("expires_at");
		}
		else {
			expires_at = duration * 1000L + System.currentTimeMillis();
		}
		ProfilingConfig profiling;
		// Handled like session: an absent profiling object yields heap dump collection false, and
		// the second argument is always 3.
		if(object.has("profiling")) {
			JSONObject json = object.getJSONObject("profiling");
			boolean collectionEnabled = json.optBoolean("heap_dump_collection_enabled", false);
			profiling = new ProfilingConfig(collectionEnabled, 3);
		}
		else {
			JSONObject json = new JSONObject();
			boolean b = json.optBoolean("heap_dump_collection_enabled", false);
			profiling = new ProfilingConfig(b, 3);
		}
		AppSettings settings = new AppSettings(expires_at, session, m, download_per_minute, backoff_base, duration_seconds, profiling);

		return settings;
	}

	@Override
	public File getCacheFile(CacheEntryKey key) {
		return null;
	}

	@Override
	public String getName() {
		return null;
	}

	@Override
	public ResourceRef compressBitmap(ResourceRef resource, DecodeOptions options) {
		// The wrapped resource must hold a Bitmap, or the cast throws ClassCastException.
		Bitmap bitmap = (Bitmap)resource.get();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
		// The bitmap is recycled only after compression has copied its pixels into the stream, so
		// the returned JPEG bytes no longer depend on it.
		resource.recycle();
		return new JpegBytes(out.toByteArray());
	}

	@Override
	public byte[] copyBytes(int offset, int length, byte[] source) {
		byte[] copy = new byte[length];
		// Example: offset 2 and length 3 over {0,1,2,3,4,5} give {2,3,4}. A range past the end
		// throws IndexOutOfBoundsException, and a negative length throws
		// NegativeArraySizeException.
		System.arraycopy(source, offset, copy, 0, length);
		return copy;
	}

	@Override
	public long packFloatPair(long longBits1, long longBits2) {
		float f1 = FloatPairs.combine(longBits1, longBits2);
		int f1IntBits = Float.floatToRawIntBits(f1);
		int f2RawIntBits = Float.floatToRawIntBits(f1);
		long l1 = (long)f1IntBits;
		long l2 = (long)f2RawIntBits;
		// The first value fills the high 32 bits and the second the low 32. The mask stops a
		// negative int's sign extension from overwriting the high half.
		return l2 & 0xFFFFFFFFL | l1 << 32;
	}

	@Override
	public void arrangeHorizontal(DensityScope density, int totalSize, int[] sizes, LayoutDir layoutDirection, int[] outPositions) {


		// Only LayoutDir.Ltr passes false to placeCenter; any other direction passes true.
		if(layoutDirection == LayoutDir.Ltr) {
			Arrangements.placeCenter(totalSize, sizes, outPositions, false);
		}
		else {
			Arrangements.placeCenter(totalSize, sizes, outPositions, true);
		}
	}

	@Override
	public float getDefaultWeight() {
		return 0;
	}

	@Override
	public void onAttach(CacheEntryKey key, EntryWriter writer) {
	}

	@Override
	public float interpolate(float start, float end, long time) {
		return 0;
	}

	public static ResourceHolder createPreferences(int type, Context context) {

		context.getClass();
		// Type 0 is rejected with a NullPointerException, since throw null throws that exception.
		if(type == 0) {
			throw null;
		}
		// The int is turned into an ordinal and remapped through the switch table. Cases 1 to 3
		// each open a holder with a fixed preferences name, case 4 has none, and any other result
		// reaches unreachable and returns null.
		switch(PreferenceKinds.mapping[IntEnums.ordinalOf(type)]) {
			case 1: {
				return new ResourceHolder(context, "supersonic_shared_preferen");
			}
			case 2: {
				return new ResourceHolder(context, "unityads-installinfo");
			}
			case 3: {
				return new ResourceHolder(context, "unity3d_shrd_pref");
			}
			case 4: {
				return null;
			}
		}
		Logger2.unreachable();
		return null;
	}

	@Override
	public long getDelayMillis(float value) {
		return 0;
	}


	@Override
	public void clearList(Object list) {
		// A non-List argument throws ClassCastException; the list is cleared in place.
		List items = (List)list;
		items.clear();
	}

	@Override
	public float computeOverscroll(float first, float second) {
		return 0;
	}

	@Override
	public float getZeroDelta(long time, float value) {
		return 0;
	}

	@Override
	public void logCompressedProfile() {
		Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
	}

	@Override
	public void logResult(int code, Object data) {
		String str;
		// Codes 9 and any unknown code log an empty message.
		switch(code) {
			case 1: {
				str = "RESULT_INSTALL_SUCCESS";
				break;
			}
			case 2: {
				str = "RESULT_ALREADY_INSTALLED";
				break;
			}
			case 3: {
				str = "RESULT_UNSUPPORTED_ART_VERSION";
				break;
			}
			case 4: {
				str = "RESULT_NOT_WRITABLE";
				break;
			}
			case 5: {
				str = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
				break;
			}
			case 6: {
				str = "RESULT_BASELINE_PROFILE_NOT_FOUND";
				break;
			}
			case 7: {
				str = "RESULT_IO_EXCEPTION";
				break;
			}
			case 8: {
				str = "RESULT_PARSE_EXCEPTION";
				break;
			}
			case 10: {
				str = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
				break;
			}
			case 11: {
				str = "RESULT_DELETE_SKIP_FILE_SUCCESS";
				break;
			}
			default: {
				str = "";
			}
		}
		// Codes 6, 7 and 8 go to the error log, with data cast to Throwable, so data must be a
		// Throwable or null for them. Every other code is a debug message with data ignored.
		if((code != 6) && (code != 7) && (code != 8)) {
			Log.d("ProfileInstaller", str);
		}
		else {
			Log.e("ProfileInstaller", str, ((Throwable)data));
		}
	}

	@Override
	public void arrangeRtl(DensityScope density, int totalSize, int[] sizes, int[] outPositions) {
		// Unlike arrangeHorizontal, this always passes false.
		Arrangements.placeCenter(totalSize, sizes, outPositions, false);
	}

	@Override
	public String toString() {

		// Modes 2, 6, 28 and 29 have fixed names; any other mode uses Object's default string.
		switch(this.mode) {
			case 2: {
				return "Arrangement#Center";
			}
			case 6: {
				return "Empty";
			}
			case 28: {
				return "SharingStarted.Eagerly";
			}
			case 29: {
				return "ReusedSlotId";
			}
		}
		return super.toString();
	}

	@Override
	public void onEventName(long time, String name) {
	}

	@Override
	public boolean shouldSkip(EventEntry entry) {
		return false;
	}


	// Enhances a simple type and its arguments; the result also carries how many positions were consumed.
	public static EnhancedType mapSimpleType(PlainType type, IndexFunction qualifiersAt, int index, TypePosition position, boolean flexible, boolean skipRawArguments) {
		// index is this type's slot in a pre-order numbering of the whole type tree. Arguments
		// start at index + 1, and the returned size is the number of slots this subtree used. A
		// null result type means the type is left unchanged.
		TypePosition inflexible = TypePosition.INFLEXIBLE;
		// When raw arguments are skipped for a raw flexible type, each argument is replaced by a
		// size-0 result, so the subtree size stays 1.
		int enhanceArguments = skipRawArguments && flexible ? 0 : 1;
		// An inflexible type never gets its own nullability or classifier changed, so with no
		// arguments there is nothing to do, and it uses one slot.
		if (position == inflexible && type.arguments().isEmpty()) {
			return new EnhancedType(null, 1, false);
		}
		ClassifierRef classifier = type.typeConstructor().classifier();
		if (classifier == null) {
			return new EnhancedType(null, 1, false);
		}
		TypeQualifiers qualifiers = (TypeQualifiers) qualifiersAt.invoke(index);
		AnnotationGroup defaultMarker = EnhancementMarkers.nullabilityMarker;
		ClassifierRef enhancedClassifier;
		resolveClassifier: {
			// Mutability only changes at flexible bounds. A read-only request narrows a mutable
			// collection at the lower bound, and a mutable request widens a read-only collection
			// at the upper bound.
			if (position != inflexible && classifier instanceof ClassDescriptorRef) {
				if (qualifiers.mutability == MutabilityKind.READ_ONLY && position == TypePosition.FLEXIBLE_LOWER) {
					ClassDescriptorRef mutableClass = (ClassDescriptorRef) classifier;
					String basePackage = CollectionMapper.basePackage;
					ClassFqName name = DescriptorNames.fqNameOf(mutableClass);
					HashMap mutableToReadOnly = CollectionMapper.mutableToReadOnly;
					// A name that is in the map but has no read-only key ends with describe and a
					// null return instead of an EnhancedType.
					if (mutableToReadOnly.containsKey(name)) {
						ClassLookupKey readOnlyKey = (ClassLookupKey) mutableToReadOnly.get(DescriptorNames.fqNameOf(mutableClass));
						if (readOnlyKey != null) {
							enhancedClassifier = BuiltinsLookup.builtInsOf(mutableClass).findClass(readOnlyKey);
							break resolveClassifier;
						}
						TextUtil.describe(mutableClass, " is not a mutable collection", "Given class ");
						return null;
					}
				}
				// Also reached when the read-only check above finds no mapping. In that case
				// mutability is READ_ONLY, so this test fails and no classifier is chosen.
				if (qualifiers.mutability == MutabilityKind.MUTABLE && position == TypePosition.FLEXIBLE_UPPER) {
					ClassDescriptorRef readOnlyClass = (ClassDescriptorRef) classifier;
					String basePackage = CollectionMapper.basePackage;
					ClassFqName name = DescriptorNames.fqNameOf(readOnlyClass);
					if (CollectionMapper.readOnlyToMutable.containsKey(name)) {
						enhancedClassifier = MutableCollections.mutableVersionOf(readOnlyClass);
					}
					else {
						enhancedClassifier = null;
					}
				}
				else {
					enhancedClassifier = null;
				}
			}
			else {
				enhancedClassifier = null;
			}
		}

		Boolean enhancedNullable;
		// Nullability is decided only at flexible positions. Switch case 1 forces nullable, case 2
		// forces not-null, and a null qualifier or any other case leaves it undecided.
		if (position != inflexible) {
			NullabilityKind nullability = qualifiers.nullability;
			int kind;
			if (nullability == null) {
				kind = -1;
			}
			else {
				kind = NullabilitySwitch.$SwitchMap$unnamed$NullabilityKind[nullability.ordinal()];
			}
			if (kind == 1) {
				enhancedNullable = Boolean.TRUE;
			}
			else if (kind == 2) {
				enhancedNullable = Boolean.FALSE;
			}
			else {
				enhancedNullable = null;
			}
		}
		else {
			enhancedNullable = null;
		}

		TypeCtor typeConstructor;
		// Arguments are matched against the replacement classifier's parameters when it has a type
		// constructor; otherwise the original constructor is used.
		if (enhancedClassifier == null || (typeConstructor = enhancedClassifier.typeConstructor()) == null) {
			typeConstructor = type.typeConstructor();
		}

		int nextIndex = index + 1;
		Iterable arguments = type.arguments();
		List parameters = typeConstructor.getParameters();
		Iterator argumentIterator = arguments.iterator();
		Iterator parameterIterator = parameters.iterator();
		ArrayList enhancedArguments = new ArrayList<>(Math.min(IterableSizes.sizeOrDefault(arguments, 10), IterableSizes.sizeOrDefault(parameters, 10)));
		// Arguments and parameters are paired until either list runs out, so a surplus on either
		// side is dropped from enhancedArguments.
		while (argumentIterator.hasNext() && parameterIterator.hasNext()) {
			Object next = argumentIterator.next();
			TypeParam parameter = (TypeParam) parameterIterator.next();
			TypeArg argument = (TypeArg) next;
			MappedType mapped;
			if (enhanceArguments == 0) {
				mapped = new MappedType(null, 0, 2);
			}
			else if (!argument.isStar()) {
				mapped = mapType(argument.type().unwrap(), qualifiersAt, nextIndex, skipRawArguments);
			}
			else if (((TypeQualifiers) qualifiersAt.invoke(nextIndex)).nullability == NullabilityKind.FORCE_FLEXIBILITY) {
				ResolvedType starType = argument.type().unwrap();
				mapped = new MappedType(TypeMaker.flexible(FlexibleBounds.lowerOf(starType).withNullable(false), FlexibleBounds.upperOf(starType).withNullable(true)), 1, 2);
			}
			else {
				mapped = new MappedType(null, 1, 2);
			}
			// Moving by the child's whole subtree size keeps siblings aligned. For Map<K, List<V>>
			// at index 0: K is at 1, List at 2, V at 3, and the total size is 4.
			nextIndex += mapped.size;
			TypeRef enhancedType = (TypeRef) mapped.type;
			ArgProjection projection;
			// An enhanced argument type wins. If only the classifier changed, the original
			// argument is rebuilt against the new parameter, and a star becomes the new
			// parameter's star projection. Null means keep the original argument.
			if (enhancedType != null) {
				projection = Projections.create(enhancedType, argument.projection(), parameter);
			}
			else if (enhancedClassifier != null && !argument.isStar()) {
				projection = Projections.create(argument.type(), argument.projection(), parameter);
			}
			else {
				projection = enhancedClassifier != null ? StarProjections.forParameter(parameter) : null;
			}
			enhancedArguments.add(projection);
		}

		int subtreeSize = nextIndex - index;
		anyEnhanced: {
			// If nothing changed here or in any argument, only the size is reported, so the caller
			// can still advance its index.
			if (enhancedClassifier == null && enhancedNullable == null) {
				for (TypeArg enhancedArgument : (ArrayList<TypeArg>) enhancedArguments) {
					if (enhancedArgument != null) {
						break anyEnhanced;
					}
				}
				return new EnhancedType(null, subtreeSize, false);
			}
		}

		AnnotationSet annotations = type.getAnnotations();
		AnnotationGroup mutabilityMarker = EnhancementMarkers.mutabilityMarker;
		AnnotationGroup mutabilityAnnotations = enhancedClassifier == null ? null : mutabilityMarker;
		AnnotationGroup nullabilityMarker = EnhancementMarkers.nullabilityMarker;
		// nonNullOf drops the markers that were not needed. One annotation set is used directly
		// and several are grouped; since the original set is always offered, the failure below
		// only fires if even that is null.
		ArrayList annotationsList = ArrayHelpers.nonNullOf(new AnnotationSet[]{annotations, mutabilityAnnotations, enhancedNullable == null ? null : nullabilityMarker});
		int size = annotationsList.size();
		if (size != 0) {
			TypeAttrSet attributes = PrefFactory.attributesOf(size != 1 ? new AnnotationGroup(1, ListHelpers.toList(annotationsList)) : (AnnotationSet) ListHelpers.single(annotationsList));
			Iterable originalArguments = type.arguments();
			Iterator enhancedIterator = enhancedArguments.iterator();
			Iterator originalIterator = originalArguments.iterator();
			ArrayList mergedArguments = new ArrayList<>(Math.min(IterableSizes.sizeOrDefault(enhancedArguments, 10), IterableSizes.sizeOrDefault(originalArguments, 10)));
			// Null entries keep the original argument at that position.
			while (enhancedIterator.hasNext() && originalIterator.hasNext()) {
				Object enhanced = enhancedIterator.next();
				TypeArg original = (TypeArg) originalIterator.next();
				TypeArg enhancedArgument = (TypeArg) enhanced;
				if (enhancedArgument != null) {
					original = enhancedArgument;
				}
				mergedArguments.add(original);
			}
			// A decided nullability overrides the original type's; otherwise the original flag is
			// kept.
			PlainType enhancedType = TypeMaker.simple(attributes, typeConstructor, mergedArguments, enhancedNullable != null ? enhancedNullable.booleanValue() : type.isNullable());
			PlainType result = qualifiers.wrapNotNull ? new NotNullType(enhancedType) : enhancedType;
			// needsWrap is set only when this call decided nullability and the qualifiers mark it
			// for warning only.
			boolean needsWrap = enhancedNullable != null && qualifiers.forWarning;
			return new EnhancedType(result, subtreeSize, needsWrap);
		}
		Logger2.fail("At least one Annotations object expected");
		return null;
	}

	public static MappedType mapType(ResolvedType type, IndexFunction qualifiersAt, int index, boolean skipRawArguments) {
		boolean isError = TypeChecks.isError(type);
		ResolvedType result = null;
		if(isError) {
			// Error types are left as is and take one slot.
			return new MappedType(null, 1, 2);
		}
		if((type instanceof FlexType)) {
			boolean flexible = type instanceof RawFlexType;
			FlexType flexType = (FlexType) type;
			PlainType upper = flexType.upper;
			PlainType lower = flexType.lower;
			// Both bounds are enhanced from the same starting index, because a flexible type's two
			// bounds share its slots.
			EnhancedType lowerResult = mapSimpleType(lower, qualifiersAt, index, TypePosition.FLEXIBLE_LOWER, flexible, skipRawArguments);
			EnhancedType upperResult = mapSimpleType(flexType.upper, qualifiersAt, index, TypePosition.FLEXIBLE_UPPER, flexible, skipRawArguments);
			PlainType enhancedUpper = (PlainType)upperResult.type;
			PlainType enhancedLower = (PlainType)lowerResult.type;
			// If neither bound changed, result stays null and the type is reported unchanged.
			if((enhancedLower != null) || (enhancedUpper != null)) {
				if(!lowerResult.needsWrap && !upperResult.needsWrap) {
					// Without a warning wrap, only the changed bounds are replaced, and a raw
					// flexible type stays raw.
					if(flexible) {
						if(enhancedLower == null) {
							enhancedLower = lower;
						}
						result = new RawFlexType(enhancedLower, enhancedUpper != null ? enhancedUpper : upper);
					}
					else {
						if(enhancedLower == null) {
							enhancedLower = lower;
						}
						result = TypeMaker.flexible(enhancedLower, enhancedUpper != null ? enhancedUpper : upper);
					}
				}
				else {
					ResolvedType enhanced;
					// With a wrap, a missing lower bound is taken from the enhanced upper. If the
					// upper did not change, the lower must have, so it is non-null and used alone.
					if(enhancedUpper != null) {
						if(enhancedLower == null) {
							enhancedLower = enhancedUpper;
						}
						enhanced = TypeMaker.flexible(enhancedLower, enhancedUpper);
					}
					else {
						enhancedLower.getClass();
						enhanced = enhancedLower;
					}
					result = CollectionUtils.wrapEnhanced(type, enhanced);
				}
			}

			// The slot count comes from the lower bound's walk.
			int consumed = lowerResult.size;
			return new MappedType(result, consumed, 2);
		}
		if((type instanceof PlainType)) {
			// Plain types are enhanced as inflexible, so only their arguments can change.
			EnhancedType simpleResult = mapSimpleType((PlainType) type, qualifiersAt, index, TypePosition.INFLEXIBLE, false, skipRawArguments);
			boolean needsWrap = simpleResult.needsWrap;
			ResolvedType enhanced = (PlainType)simpleResult.type;
			ResolvedType mapped = needsWrap ? CollectionUtils.wrapEnhanced(type, enhanced) : enhanced;
			return new MappedType(mapped, simpleResult.size, 2);
		}

		// Any other ResolvedType kind reaches unreachable and yields null.
		Logger2.unreachable();
		return null;
	}
}
