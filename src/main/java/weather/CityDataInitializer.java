/*
 * Acts as the zero-argument Kotlin function the lazy holder calls once; each invoke builds a new
 * CityData2, which parses the asset. super(0) declares the arity as zero.
 */
package weather;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class CityDataInitializer extends Lambda<CityData2> implements Function0<CityData2> {
    public static final CityDataInitializer INSTANCE = new CityDataInitializer();

    public CityDataInitializer() {
        super(0);
    }

    @Override
    public final CityData2 invoke() {
        return new CityData2();
    }
}
