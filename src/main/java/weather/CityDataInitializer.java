package weather;

import functions.NoArgFunction;

import internal.LambdaBase;

/**
 * Lazy initializer that builds the CityData2 instance on first access.
 */
public final class CityDataInitializer extends LambdaBase<CityData2> implements NoArgFunction<CityData2> {
    public static final CityDataInitializer INSTANCE = new CityDataInitializer();

    public CityDataInitializer() {
        // Zero is the function arity: invoke takes no arguments.
        super(0);
    }

    @Override
    public final CityData2 invoke() {
        return new CityData2();
    }
}
