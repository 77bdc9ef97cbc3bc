/*
 * Adapts the package's Transition and TransitionSet classes to the Object-based TransitionImpl
 * interface by casting each Object argument. addTargetViews and replaceTargetsIfMatch walk
 * transition trees, recursing through every TransitionSet child. They act only on leaf transitions
 * that have no id, name or type targets. Other methods wrap, merge or clone transitions into new
 * sets, or attach epicenter callbacks and end listeners. wrapTransition and copyTransition pass
 * null through, and addTargetViews and replaceTargets ignore it.
 */
package com.torvavel.weather;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("RestrictedApi")
public class EpicenterTransitions extends TransitionImpl {

    // True when the transition already targets ids, names or types.
    public static boolean isTargetless(Transition transition) {
        return !isEmpty(transition.getTargetIds())
                || !isEmpty(transition.getTargetNames())
                || !isEmpty(transition.getTargetTypes());
    }

    @Override
    public final boolean isTransition(Object transitionObj) {
        return transitionObj instanceof Transition;
    }

    @Override
    public final void beginDelayedTransition(ViewGroup sceneRoot, Object transitionObj) {
        TransitionSupport.begin(sceneRoot, (Transition) transitionObj);
    }

    @Override
    public final void addTargetViews(ArrayList views, Object transitionObj) {
        Transition transition = (Transition) transitionObj;
        if (transition == null) {
            return;
        }
        // A set is not given targets itself. Its children are visited recursively, so nested sets
        // are flattened down to their leaf transitions.
        if (transition instanceof TransitionSet) {
            TransitionSet from = (TransitionSet) transition;
            int count = from.transitions.size();
            for (int i = 0; i < count; i++) {
                Transition transition2 = (i < 0 || i >= from.transitions.size())
                        ? null
                        : (Transition) from.transitions.get(i);
                addTargetViews(views, transition2);
            }
        } else if (!isTargetless(transition) && isEmpty(transition.getTargets())) {
            int numViews = views.size();
            for (int i = 0; i < numViews; i++) {
                transition.addTarget((View) views.get(i));
            }
        }
    }

    @Override
    public final Object wrapTransition(Object transitionObj) {
        // Null stays null. Otherwise the transition becomes the only child of a new set, so the
        // result can go where replaceTargets and addTransitionTargets cast to TransitionSet.
        if (transitionObj == null) {
            return null;
        }
        TransitionSet set = new TransitionSet();
        set.addTransition((Transition) transitionObj);
        return set;
    }

    @Override
    public final Object mergeThreeTransitions(
            Object exitTransition2, Object enterTransition2, Object sharedTransition2) {
        Transition a = (Transition) exitTransition2;
        Transition b = (Transition) enterTransition2;
        Transition c = (Transition) sharedTransition2;
        // Exit and enter are combined first. If both are present, they go into a new set with
        // ordering 1, exit then enter. If only one is present, it is used as is. If neither is
        // present, b stays null.
        if (a == null || b == null) {
            if (a != null) {
                b = a;
            } else if (b == null) {
                b = null;
            }
        } else {
            TransitionSet together = new TransitionSet();
            together.addTransition(a);
            together.addTransition(b);
            together.setOrdering(1);
            b = together;
        }
        // Without a shared transition, the exit/enter result is returned as is, possibly null.
        // With one, a new set holds that result (when present) plus the shared transition.
        // Example: exit null, enter E, shared S gives set{E, S}. All three null gives null.
        if (c == null) {
            return b;
        }
        TransitionSet together2 = new TransitionSet();
        if (b != null) {
            together2.addTransition(b);
        }
        together2.addTransition(c);
        return together2;
    }

    @Override
    public final Object copyTransition(Object transition2) {
        return transition2 != null ? ((Transition) transition2).clone() : null;
    }

    @Override
    public final void replaceTargets(Object transitionObj, ArrayList<View> oldTargets, ArrayList<View> newTargets) {
        // The outer set's own target list is replaced wholesale with newTargets. Its children are
        // then changed only where their targets exactly match oldTargets.
        TransitionSet transitionSet = (TransitionSet) transitionObj;
        if (transitionSet != null) {
            transitionSet.getTargets().clear();
            transitionSet.getTargets().addAll(newTargets);
            replaceTargetsIfMatch(transitionSet, oldTargets, newTargets);
        }
    }

    public final void replaceTargetsIfMatch(
            Object transitionObj, ArrayList<View> oldTargets, ArrayList<View> newTargets) {
        Transition transition = (Transition) transitionObj;
        if (transition instanceof TransitionSet) {
            TransitionSet from = (TransitionSet) transition;
            int count = from.transitions.size();
            for (int i = 0; i < count; i++) {
                Transition transition2 = (i < 0 || i >= from.transitions.size())
                        ? null
                        : (Transition) from.transitions.get(i);
                replaceTargetsIfMatch(transition2, oldTargets, newTargets);
            }
        } else if (!isTargetless(transition)) {
            List targets = transition.getTargets();
            // A match means the same size and containing every old target, so a leaf with extra or
            // fewer targets is untouched. On a match, the new views are added first, then the old
            // ones are removed from the last index back. A null newTargets adds nothing and only
            // removes.
            if (targets.size() == oldTargets.size() && targets.containsAll(oldTargets)) {
                int targetCount = newTargets == null ? 0 : newTargets.size();
                for (int i = 0; i < targetCount; i++) {
                    transition.addTarget((View) newTargets.get(i));
                }
                for (int i = oldTargets.size() - 1; i >= 0; i--) {
                    transition.removeTarget((View) oldTargets.get(i));
                }
            }
        }
    }

    @Override
    public final void addTargetView(View view, Object transitionObj) {
        Transition transition = (Transition) transitionObj;
        transition.addTarget(view);
    }

    @Override
    public final Object mergeTransitions(Object exitTransition2, Object enterTransition2) {
        // Always builds a new set. The exit transition is added only when non-null; the enter
        // transition is added unconditionally.
        TransitionSet merged = new TransitionSet();
        if (exitTransition2 != null) {
            merged.addTransition((Transition) exitTransition2);
        }
        merged.addTransition((Transition) enterTransition2);
        return merged;
    }

    @Override
    public final void addTransitionTargets(
            Object enterTransitionObj, View sceneRoot, ArrayList<View> exitingViews) {
        // The enter transition must be a TransitionSet. Its own target list is rebuilt from
        // exitingViews through addTargetIfAbsent, then sceneRoot is added.
        Transition add = (TransitionSet) enterTransitionObj;
        List<View> targets = add.getTargets();
        targets.clear();
        int numViews = exitingViews.size();
        for (int i = 0; i < numViews; i++) {
            View view = (View) exitingViews.get(i);
            addTargetIfAbsent(targets, view);
        }
        targets.add(sceneRoot);
        // sceneRoot is also appended to the caller's exitingViews list. That list is then handed
        // to addTargetViews, so every untargeted leaf inside the set receives the same views,
        // sceneRoot included.
        exitingViews.add(sceneRoot);
        addTargetViews(exitingViews, add);
    }

    @Override
    public final void setEpicenterFromView(View epicenterView, Object transitionObj) {
        // A null view leaves the transition's epicenter callback unchanged. Otherwise the view's
        // screen bounds are measured into a new Rect during this call and handed to a
        // BoundsHolder.
        if (epicenterView != null) {
            Transition transition = (Transition) transitionObj;
            Rect epicenter = new Rect();
            getBoundsOnScreen(epicenter, epicenterView);
            transition.setEpicenterCallback(new BoundsHolder(epicenter));
        }
    }

    @Override
    public final void addMergeListener(
            Object transitionObj, Object changeClipTransition, ArrayList changeClipTargets,
            Object changeTransform, ArrayList changeTransformTargets) {
        Transition transition = (Transition) transitionObj;
        // The listener receives this adapter, plus the change-clip and change-transform
        // transitions and their target lists.
        transition.addListener(
                new MergeListener(
                        this, changeClipTransition, changeClipTargets,
                        changeTransform, changeTransformTargets));
    }

    @Override
    public final void addHideOnEndListener(Object transitionObj, View view, ArrayList<View> views) {
        Transition transition = (Transition) transitionObj;
        transition.addListener(new TransitionVisibilityListener(view, views));
    }

    @Override
    public final void setEpicenterRect(Object transitionObj, Rect epicenter) {
        Transition transition = (Transition) transitionObj;
        // An empty rect makes the callback report no epicenter.
        transition.setEpicenterCallback(new EpicenterRectCallback(epicenter));
    }
}
