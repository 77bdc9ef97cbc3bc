package com.torvavel.weather;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Keeps the registered {@link ModelLoaderFactory}s and builds the {@link ModelLoader}s they produce.
 */
public final class ModelRegistry {
    public static final EmptyFactory EMPTY_FACTORY = new EmptyFactory();
    public static final EmptyModelLoader EMPTY_LOADER = new EmptyModelLoader();
    public final EmptyFactory multiFactory;
    /**
     * Registration order matters, because every lookup walks these entries from front to back.
     */
    public final ArrayList<Entry<?, ?>> entries = new ArrayList<>();
    public final ObjectPools.Pool typeFactory;
    /**
     * Entries whose factories are being built higher up the current call chain. These are skipped
     * to stop unbounded recursion.
     */
    public final HashSet<Entry<?, ?>> handlingClasses = new HashSet<>();

    public ModelRegistry(ObjectPools.Pool typeFactory) {
        this.typeFactory = typeFactory;
        this.multiFactory = EMPTY_FACTORY;
    }

    /**
     * Adds the given {@link ModelLoaderFactory} to the end of the list of registered factories.
     *
     * @param modelClass The model class (the input type).
     * @param dataClass  The data class (the output type).
     * @param factory    The factory to add.
     */
    public synchronized <Model, Data> void append(
            Class<Model> modelClass,
            Class<Data> dataClass,
            ModelLoaderFactory<? extends Model, ? extends Data> factory) {
        Entry<Model, Data> entry = new Entry<>(modelClass, dataClass, factory);
        // Inserting at size() appends, so later registrations are consulted after earlier ones.
        entries.add(entries.size(), entry);
    }

    /**
     * Returns a list of non duplicate data classes that can be decoded using any registered {@link
     * ModelLoader ModelLoaders} for the given model class
     * in registration order.
     *
     * @param modelClass the class of the model
     */
    public synchronized ArrayList<Class<?>> getDataClasses(Class<?> modelClass) {
        ArrayList<Class<?>> result = new ArrayList<>();
        for (Entry<?, ?> entry : entries) {
            // An entry matches when its model class is the given class or a supertype of it.
            // Duplicate data classes keep their first position.
            if (!result.contains(entry.dataClass) && entry.modelClass.isAssignableFrom(modelClass)) {
                result.add(entry.dataClass);
            }
        }
        return result;
    }

    /**
     * Builds one loader for each entry whose model class accepts modelClass, in registration
     * order. Entries already being built in this chain are skipped, and the list is empty when
     * nothing matches.
     */
    public synchronized <Model> ArrayList<ModelLoader<Model, ?>> getModelLoaders(
            Class<Model> modelClass) {
        try {
            ArrayList<ModelLoader<Model, ?>> loaders = new ArrayList<>();
            for (Entry<?, ?> entry : entries) {
                // Avoid stack overflow recursively creating model loaders by only creating loaders in
                // recursive requests if they haven't been created earlier in the chain. For example:
                // A ModelLoader<A, X> may return multiple B models from a single A, and each B model
                // may use this method to get ModelLoaders capable of handling that B model. To avoid
                // stack overflow, we only allow each happen at most once in each stack.
                if (handlingClasses.contains(entry)) {
                    continue;
                }
                if (entry.modelClass.isAssignableFrom(modelClass)) {
                    handlingClasses.add(entry);
                    ModelLoader<?, ?> build = entry.factory.build(this);
                    loaders.add((ModelLoader<Model, ?>) build);
                    handlingClasses.remove(entry);
                }
            }
            return loaders;
        } catch (Throwable e) {
            // A factory threw before its entry was removed, so the whole set is cleared. Otherwise
            // that entry would be skipped on every later call.
            handlingClasses.clear();
            throw e;
        }
    }

    /**
     * Returns a single {@link ModelLoader} for the given model and data classes, combining several
     * matching {@link ModelLoader ModelLoaders} into one.
     *
     * @param modelClass The model class.
     * @param dataClass  The data class.
     * @param <Model>    The type of the model.
     * @param <Data>     The type of the data the {@link ModelLoader ModelLoader} will decode resources
     *                   from.
     */
    public synchronized <Model, Data> ModelLoader<Model, Data> buildModelLoader(
            Class<Model> modelClass, Class<Data> dataClass) {
        try {
            ArrayList<ModelLoader<Model, Data>> loaders = new ArrayList<>();
            boolean ignoredAnyEntries = false;
            for (Entry<?, ?> entry : entries) {
                // Avoid stack overflow recursively creating model loaders by only creating loaders in
                // recursive requests if they haven't been created earlier in the chain. For example:
                // A ModelLoader<A, X> may return multiple B models from a single A, and each B model
                // may use this method to get ModelLoaders capable of handling that B model. To avoid
                // stack overflow, we only allow each happen at most once in each stack.
                if (handlingClasses.contains(entry)) {
                    ignoredAnyEntries = true;
                    continue;
                }
                if (entry.modelClass.isAssignableFrom(modelClass)
                        && entry.dataClass.isAssignableFrom(dataClass)) {
                    handlingClasses.add(entry);
                    ModelLoader<?, ?> build = entry.factory.build(this);
                    loaders.add((ModelLoader<Model, Data>) build);
                    handlingClasses.remove(entry);
                }
            }

            // Several matches are wrapped into one MultiModelLoader; a single match is returned
            // unwrapped.
            if (loaders.size() > 1) {
                return new MultiModelLoader<>(loaders, typeFactory);
            } else if (loaders.size() == 1) {
                return loaders.get(0);
            } else if (ignoredAnyEntries) {
                // Entries were skipped because they are already being built, so return the empty loader.
                return (ModelLoader<Model, Data>) EMPTY_LOADER;
            } else {
                // Nothing matched and nothing was skipped, so no registered factory covers this
                // model and data pair.
                throw new ComponentRegistry.NoModelLoaderException(
                        "Failed to find any ModelLoaders for model: " + modelClass + " and data: " + dataClass);
            }
        } catch (Throwable e) {
            handlingClasses.clear();
            throw e;
        }
    }

    /**
     * Returned when every matching entry is already being built. It handles no model and yields
     * null load data.
     */
    public static final class EmptyModelLoader implements ModelLoader<Object, Object> {

        @Override
        public ModelLoader.LoadData<Object> buildLoadData(Object model, int width, int height, CacheOptions options) {
            return null;
        }

        @Override
        public boolean handles(Object model) {
            return false;
        }

    }

    public static final class EmptyFactory {
    }

    public static final class Entry<Model, Data> {
        public final Class<Model> modelClass;
        public final Class<Data> dataClass;
        public final ModelLoaderFactory<? extends Model, ? extends Data> factory;

        public Entry(
                Class<Model> modelClass,
                Class<Data> dataClass,
                ModelLoaderFactory<? extends Model, ? extends Data> factory) {
            this.modelClass = modelClass;
            this.dataClass = dataClass;
            this.factory = factory;
        }

    }

}
