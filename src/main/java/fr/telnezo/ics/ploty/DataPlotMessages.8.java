package fr.telnezo.ics.ploty;

// Builder side of the plot property data message: each setter, adder, clearer
// and getter forwards to the underlying message instance.
public final class DataPlotMessages {
  /**
   * Protobuf-lite message. Callers read a built instance, and all field changes go through its
   * Builder, which copies the message before it writes.
   */
  public static final class PlotPropertyDataMessage extends
  		com.google.protobuf.GeneratedMessageLite<
      PlotPropertyDataMessage, PlotPropertyDataMessage.Builder> implements
      PlotPropertyDataMessageOrBuilder {
    /**
     * The builder keeps one message in instance and changes it directly. Every mutating method
     * calls copyOnWrite() first, so a message already returned from build() that still shares that
     * instance is not changed afterwards. Every mutator returns this so calls can be chained.
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<PlotPropertyDataMessage, Builder> implements
            PlotPropertyDataMessageOrBuilder {
    	 public Builder clearOptimizationFitYPropName() {
    	        // copyOnWrite() must run before the instance call. Without it, the write would
    	        // show up in messages built earlier from this builder.
    	        copyOnWrite();
    	        instance.clearOptimizationFitYPropName();
    	        return this;
    	      }
    	 /**
    	  * Takes the value as raw bytes instead of a String. Protobuf string fields carry UTF-8,
    	  * so the bytes are expected to be valid UTF-8 text.
    	  */
    	 public Builder addOptimizationFitYPropNameBytes(
    		        com.google.protobuf.ByteString value) {
    		          copyOnWrite();
    		          instance.addOptimizationFitYPropNameBytes(value);
    		          return this;
    		   }

    	@Override
    	public java.util.List<String> getOptimizationFitColorList() {
            // The list is wrapped read-only so callers cannot add or remove entries outside the
            // builder methods, which would skip copyOnWrite(). The wrapper is a view of the list
            // the instance returns, not a copy.
            return java.util.Collections.unmodifiableList(
              instance.getOptimizationFitColorList());
          }
        @Override
        public int getOptimizationFitColorCount() {
              // Valid indexes for the indexed getters and setters run from 0 to this count minus
              // 1.
              return instance.getOptimizationFitColorCount();
          }
        @Override
        public String getOptimizationFitColor(int index) {
              return instance.getOptimizationFitColor(index);
          }
        @Override
        public com.google.protobuf.ByteString getOptimizationFitColorBytes(int index) {
              return instance.getOptimizationFitColorBytes(index);
          }
        /**
         * Replaces an existing entry in place and does not grow the list, so index must be below
         * getOptimizationFitColorCount(). Appending goes through addOptimizationFitColor.
         */
        public Builder setOptimizationFitColor(
              int index, String value) {
            copyOnWrite();
            instance.setOptimizationFitColor(index, value);
            return this;
          }
        public Builder addOptimizationFitColor(String value) {
          copyOnWrite();
          instance.addOptimizationFitColor(value);
          return this;
        }
        /**
         * Appends every value after the existing entries, in iteration order, and keeps
         * duplicates. To replace the whole list, call clearOptimizationFitColor first.
         */
        public Builder addAllOptimizationFitColor(
              Iterable<String> values) {
            copyOnWrite();
            instance.addAllOptimizationFitColor(values);
            return this;
          }
        /**
         * Empties the list, leaving a count of 0.
         */
        public Builder clearOptimizationFitColor() {
              copyOnWrite();
              instance.clearOptimizationFitColor();
              return this;
            }
        /**
         * Byte form of addOptimizationFitColor. It appends one entry in the same way, with the
         * value given as UTF-8 bytes.
         */
        public Builder addOptimizationFitColorBytes(
            com.google.protobuf.ByteString value) {
              copyOnWrite();
              instance.addOptimizationFitColorBytes(value);
              return this;
            }
    	/**
    	 * Singular field with presence. has returns false until a setter runs and again after
    	 * clear, and in that state get returns the field default.
    	 */
    	@Override
    	public boolean hasUseGridPropName() {
            return instance.hasUseGridPropName();
          }
        @Override
        public String getUseGridPropName() {
              return instance.getUseGridPropName();
            }
        @Override
        public com.google.protobuf.ByteString
        	      getUseGridPropNameBytes() {
        		    return instance.getUseGridPropNameBytes();
        		  }
        /**
         * Marks the field present and replaces any earlier value.
         */
        public Builder setUseGridPropName(
        	      String value) {
        	    copyOnWrite();
        	    instance.setUseGridPropName(value);
        	    return this;
        	  }
        /**
         * Drops the value, so hasUseGridPropName() reports false again.
         */
        public Builder clearUseGridPropName() {
        	    copyOnWrite();
        	    instance.clearUseGridPropName();
        	    return this;
        	  }
        public Builder setUseGridPropNameBytes(
        	      com.google.protobuf.ByteString value) {
        	    copyOnWrite();
        	    instance.setUseGridPropNameBytes(value);
        	    return this;
        	  }
        /**
         * UseLogPropName follows the same presence rules as UseGridPropName, and each field is set
         * and cleared on its own.
         */
        @Override
        public boolean hasUseLogPropName() {
            return instance.hasUseLogPropName();
          }
        @Override
        public String getUseLogPropName() {
              return instance.getUseLogPropName();
            }
        @Override
        public com.google.protobuf.ByteString
        	      getUseLogPropNameBytes() {
        		    return instance.getUseLogPropNameBytes();
        		  }
        public Builder setUseLogPropName(
        	      String value) {
        	    copyOnWrite();
        	    instance.setUseLogPropName(value);
        	    return this;
        	  }
        public Builder clearUseLogPropName() {
        	    copyOnWrite();
        	    instance.clearUseLogPropName();
        	    return this;
        	  }
        public Builder setUseLogPropNameBytes(
        	      com.google.protobuf.ByteString value) {
        	    copyOnWrite();
        	    instance.setUseLogPropNameBytes(value);
        	    return this;
        	  }
        /**
         * ColorMapPropName is an independent optional string with the same has, set and clear
         * behaviour.
         */
        @Override
        public boolean hasColorMapPropName() {
            return instance.hasColorMapPropName();
          }
        @Override
        public String getColorMapPropName() {
              return instance.getColorMapPropName();
            }
        @Override
        public com.google.protobuf.ByteString
        	      getColorMapPropNameBytes() {
        		    return instance.getColorMapPropNameBytes();
        		  }
        public Builder setColorMapPropName(
        	      String value) {
        	    copyOnWrite();
        	    instance.setColorMapPropName(value);
        	    return this;
        	  }
        public Builder clearColorMapPropName() {
        	    copyOnWrite();
        	    instance.clearColorMapPropName();
        	    return this;
        	  }
        public Builder setColorMapPropNameBytes(
        	      com.google.protobuf.ByteString value) {
        	    copyOnWrite();
        	    instance.setColorMapPropNameBytes(value);
        	    return this;
        	  }
        /**
         * The min and max colour limit names are separate fields. Nothing here requires both to be
         * set together, so each one's has must be checked on its own.
         */
        @Override
        public boolean hasMinColorLimitPropName() {
            return instance.hasMinColorLimitPropName();
          }
        @Override
        public String getMinColorLimitPropName() {
              return instance.getMinColorLimitPropName();
            }
        @Override
        public com.google.protobuf.ByteString
        	      getMinColorLimitPropNameBytes() {
        		    return instance.getMinColorLimitPropNameBytes();
        		  }
        public Builder setMinColorLimitPropName(
        	      String value) {
        	    copyOnWrite();
        	    instance.setMinColorLimitPropName(value);
        	    return this;
        	  }
        public Builder clearMinColorLimitPropName() {
        	    copyOnWrite();
        	    instance.clearMinColorLimitPropName();
        	    return this;
        	  }
        public Builder setMinColorLimitPropNameBytes(
        	      com.google.protobuf.ByteString value) {
        	    copyOnWrite();
        	    instance.setMinColorLimitPropNameBytes(value);
        	    return this;
        	  }
        @Override
        public boolean hasMaxColorLimitPropName() {
            return instance.hasMaxColorLimitPropName();
          }
        @Override
        public String getMaxColorLimitPropName() {
              return instance.getMaxColorLimitPropName();
            }
        @Override
        public com.google.protobuf.ByteString
        	      getMaxColorLimitPropNameBytes() {
        		    return instance.getMaxColorLimitPropNameBytes();
        		  }
        public Builder setMaxColorLimitPropName(
        	      String value) {
        	    copyOnWrite();
        	    instance.setMaxColorLimitPropName(value);
        	    return this;
        	  }
        public Builder clearMaxColorLimitPropName() {
        	    copyOnWrite();
        	    instance.clearMaxColorLimitPropName();
        	    return this;
        	  }
        public Builder setMaxColorLimitPropNameBytes(
        	      com.google.protobuf.ByteString value) {
        	    copyOnWrite();
        	    instance.setMaxColorLimitPropNameBytes(value);
        	    return this;
        	  }
        /**
         * NbRoisPropName is a repeated string like OptimizationFitColor, and the same index,
         * append and clear rules apply.
         */
        @Override
        public java.util.List<String> getNbRoisPropNameList() {
            return java.util.Collections.unmodifiableList(
              instance.getNbRoisPropNameList());
          }
        @Override
        public int getNbRoisPropNameCount() {
              return instance.getNbRoisPropNameCount();
          }
        @Override
        public String getNbRoisPropName(int index) {
              return instance.getNbRoisPropName(index);
          }
        @Override
        public com.google.protobuf.ByteString getNbRoisPropNameBytes(int index) {
              return instance.getNbRoisPropNameBytes(index);
          }
        /**
         * Overwrites an existing entry. The list length stays the same.
         */
        public Builder setNbRoisPropName(
              int index, String value) {
            copyOnWrite();
            instance.setNbRoisPropName(index, value);
            return this;
          }
        public Builder addNbRoisPropName(String value) {
          copyOnWrite();
          instance.addNbRoisPropName(value);
          return this;
        }
        /**
         * Adds after the current entries instead of replacing them.
         */
        public Builder addAllNbRoisPropName(
              Iterable<String> values) {
            copyOnWrite();
            instance.addAllNbRoisPropName(values);
            return this;
          }
        public Builder clearNbRoisPropName() {
              copyOnWrite();
              instance.clearNbRoisPropName();
              return this;
            }
        public Builder addNbRoisPropNameBytes(
            com.google.protobuf.ByteString value) {
              copyOnWrite();
              instance.addNbRoisPropNameBytes(value);
              return this;
            }
        /**
         * The X0, Y0, X1, Y1 and Sum parent-name lists are independent repeated fields. Nothing
         * here keeps their lengths equal, so entries at the same index line up only if callers add
         * them in step.
         */
        @Override
        public java.util.List<String> getX0ParentPropNameList() {
            return java.util.Collections.unmodifiableList(
              instance.getX0ParentPropNameList());
          }
        @Override
        public int getX0ParentPropNameCount() {
              return instance.getX0ParentPropNameCount();
          }
        @Override
        public String getX0ParentPropName(int index) {
              return instance.getX0ParentPropName(index);
          }
        @Override
        public com.google.protobuf.ByteString getX0ParentPropNameBytes(int index) {
              return instance.getX0ParentPropNameBytes(index);
          }
        /**
         * Only changes the X0 list. The matching entries in the Y0, X1, Y1 and Sum lists are left
         * as they are.
         */
        public Builder setX0ParentPropName(
              int index, String value) {
            copyOnWrite();
            instance.setX0ParentPropName(index, value);
            return this;
          }
        public Builder addX0ParentPropName(String value) {
          copyOnWrite();
          instance.addX0ParentPropName(value);
          return this;
        }
        public Builder addAllX0ParentPropName(
              Iterable<String> values) {
            copyOnWrite();
            instance.addAllX0ParentPropName(values);
            return this;
          }
        /**
         * Empties only this list. The other parent-name lists keep their entries, which can leave
         * them with different lengths.
         */
        public Builder clearX0ParentPropName() {
              copyOnWrite();
              instance.clearX0ParentPropName();
              return this;
            }
        public Builder addX0ParentPropNameBytes(
            com.google.protobuf.ByteString value) {
              copyOnWrite();
              instance.addX0ParentPropNameBytes(value);
              return this;
            }
        /**
         * Y0 parent names are held separately from X0. Index i here relates to index i there only
         * by caller convention.
         */
        @Override
        public java.util.List<String> getY0ParentPropNameList() {
            return java.util.Collections.unmodifiableList(
              instance.getY0ParentPropNameList());
          }
        @Override
        public int getY0ParentPropNameCount() {
              return instance.getY0ParentPropNameCount();
          }
        @Override
        public String getY0ParentPropName(int index) {
              return instance.getY0ParentPropName(index);
          }
        @Override
        public com.google.protobuf.ByteString getY0ParentPropNameBytes(int index) {
              return instance.getY0ParentPropNameBytes(index);
          }
        public Builder setY0ParentPropName(
              int index, String value) {
            copyOnWrite();
            instance.setY0ParentPropName(index, value);
            return this;
          }
        public Builder addY0ParentPropName(String value) {
          copyOnWrite();
          instance.addY0ParentPropName(value);
          return this;
        }
        public Builder addAllY0ParentPropName(
              Iterable<String> values) {
            copyOnWrite();
            instance.addAllY0ParentPropName(values);
            return this;
          }
        public Builder clearY0ParentPropName() {
              copyOnWrite();
              instance.clearY0ParentPropName();
              return this;
            }
        public Builder addY0ParentPropNameBytes(
            com.google.protobuf.ByteString value) {
              copyOnWrite();
              instance.addY0ParentPropNameBytes(value);
              return this;
            }
        
        /**
         * X1 parent names use the same repeated-string rules as the X0 and Y0 lists.
         */
        @Override
        public java.util.List<String> getX1ParentPropNameList() {
            return java.util.Collections.unmodifiableList(
              instance.getX1ParentPropNameList());
          }
        @Override
        public int getX1ParentPropNameCount() {
              return instance.getX1ParentPropNameCount();
          }
        @Override
        public String getX1ParentPropName(int index) {
              return instance.getX1ParentPropName(index);
          }
        @Override
        public com.google.protobuf.ByteString getX1ParentPropNameBytes(int index) {
              return instance.getX1ParentPropNameBytes(index);
          }
        public Builder setX1ParentPropName(
              int index, String value) {
            copyOnWrite();
            instance.setX1ParentPropName(index, value);
            return this;
          }
        public Builder addX1ParentPropName(String value) {
          copyOnWrite();
          instance.addX1ParentPropName(value);
          return this;
        }
        public Builder addAllX1ParentPropName(
              Iterable<String> values) {
            copyOnWrite();
            instance.addAllX1ParentPropName(values);
            return this;
          }
        public Builder clearX1ParentPropName() {
              copyOnWrite();
              instance.clearX1ParentPropName();
              return this;
            }
        public Builder addX1ParentPropNameBytes(
            com.google.protobuf.ByteString value) {
              copyOnWrite();
              instance.addX1ParentPropNameBytes(value);
              return this;
            }
        /**
         * Y1 parent names use the same repeated-string rules as the other parent-name lists.
         */
        @Override
        public java.util.List<String> getY1ParentPropNameList() {
            return java.util.Collections.unmodifiableList(
              instance.getY1ParentPropNameList());
          }
        @Override
        public int getY1ParentPropNameCount() {
              return instance.getY1ParentPropNameCount();
          }
        @Override
        public String getY1ParentPropName(int index) {
              return instance.getY1ParentPropName(index);
          }
        @Override
        public com.google.protobuf.ByteString getY1ParentPropNameBytes(int index) {
              return instance.getY1ParentPropNameBytes(index);
          }
        public Builder setY1ParentPropName(
              int index, String value) {
            copyOnWrite();
            instance.setY1ParentPropName(index, value);
            return this;
          }
        public Builder addY1ParentPropName(String value) {
          copyOnWrite();
          instance.addY1ParentPropName(value);
          return this;
        }
        public Builder addAllY1ParentPropName(
              Iterable<String> values) {
            copyOnWrite();
            instance.addAllY1ParentPropName(values);
            return this;
          }
        public Builder clearY1ParentPropName() {
              copyOnWrite();
              instance.clearY1ParentPropName();
              return this;
            }
        public Builder addY1ParentPropNameBytes(
            com.google.protobuf.ByteString value) {
              copyOnWrite();
              instance.addY1ParentPropNameBytes(value);
              return this;
            }
        
        /**
         * Sum parent names are one more independent repeated list, with its own count.
         */
        @Override
        public java.util.List<String> getSumParentPropNameList() {
            return java.util.Collections.unmodifiableList(
              instance.getSumParentPropNameList());
          }
        @Override
        public int getSumParentPropNameCount() {
              return instance.getSumParentPropNameCount();
          }
        @Override
        public String getSumParentPropName(int index) {
              return instance.getSumParentPropName(index);
          }
        @Override
        public com.google.protobuf.ByteString getSumParentPropNameBytes(int index) {
              return instance.getSumParentPropNameBytes(index);
          }
        public Builder setSumParentPropName(
              int index, String value) {
            copyOnWrite();
            instance.setSumParentPropName(index, value);
            return this;
          }
        public Builder addSumParentPropName(String value) {
          copyOnWrite();
          instance.addSumParentPropName(value);
          return this;
        }
        public Builder addAllSumParentPropName(
              Iterable<String> values) {
            copyOnWrite();
            instance.addAllSumParentPropName(values);
            return this;
          }
        public Builder clearSumParentPropName() {
              copyOnWrite();
              instance.clearSumParentPropName();
              return this;
            }
        public Builder addSumParentPropNameBytes(
            com.google.protobuf.ByteString value) {
              copyOnWrite();
              instance.addSumParentPropNameBytes(value);
              return this;
            }
        /**
         * Repeated int field. The list getter exposes boxed Integer values, while
         * getPlotnumber(int) returns the primitive.
         */
        @Override
        public java.util.List<Integer> getPlotnumberList() {
            return java.util.Collections.unmodifiableList(instance.getPlotnumberList());
        }

        @Override
        public int getPlotnumberCount() {
            return instance.getPlotnumberCount();
        }
        @Override
        public int getPlotnumber(int index) {
            return instance.getPlotnumber(index);
        }
        /**
         * Overwrites the plot number at index, which must already exist. The list length does not
         * change.
         */
        public Builder setPlotnumber(
            int index, int value) {
          copyOnWrite();
          instance.setPlotnumber(index, value);
          return this;
        }
        /**
         * Appends one plot number at the end. Duplicate numbers are kept.
         */
        public Builder addPlotnumber(int value) {
          copyOnWrite();
          instance.addPlotnumber(value);
          return this;
        }
        /**
         * Accepts any Iterable of Integer or a subtype and appends the values in order after the
         * existing entries.
         */
        public Builder addAllPlotnumber(
            Iterable<? extends Integer> values) {
          copyOnWrite();
          instance.addAllPlotnumber(values);
          return this;
        }
        /**
         * Leaves no plot numbers, so getPlotnumberCount() becomes 0.
         */
        public Builder clearPlotnumber() {
          copyOnWrite();
          instance.clearPlotnumber();
          return this;
        }
        
        /**
         * The selected-* fields are single optional strings, unlike the repeated parent-name lists
         * above, and each one tracks presence separately.
         */
        @Override
        public boolean hasSelectedPlotPropName() {
            return instance.hasSelectedPlotPropName();
          }
        @Override
        public String getSelectedPlotPropName() {
              return instance.getSelectedPlotPropName();
            }
        @Override
        public com.google.protobuf.ByteString
        	      getSelectedPlotPropNameBytes() {
        		    return instance.getSelectedPlotPropNameBytes();
        		  }
        /**
         * Marks the selected plot name present and replaces any earlier value. The plot number
         * list is not touched.
         */
        public Builder setSelectedPlotPropName(
        	      String value) {
        	    copyOnWrite();
        	    instance.setSelectedPlotPropName(value);
        	    return this;
        	  }
        public Builder clearSelectedPlotPropName() {
        	    copyOnWrite();
        	    instance.clearSelectedPlotPropName();
        	    return this;
        	  }
        public Builder setSelectedPlotPropNameBytes(
        	      com.google.protobuf.ByteString value) {
        	    copyOnWrite();
        	    instance.setSelectedPlotPropNameBytes(value);
        	    return this;
        	  }
        
        /**
         * The selected ROI name is independent of the selected plot name. Setting one does not set
         * or clear the other.
         */
        @Override
        public boolean hasSelectedRoiPropName() {
            return instance.hasSelectedRoiPropName();
          }
        @Override
        public String getSelectedRoiPropName() {
              return instance.getSelectedRoiPropName();
            }
        @Override
        public com.google.protobuf.ByteString
        	      getSelectedRoiPropNameBytes() {
        		    return instance.getSelectedRoiPropNameBytes();
        		  }
        public Builder setSelectedRoiPropName(
        	      String value) {
        	    copyOnWrite();
        	    instance.setSelectedRoiPropName(value);
        	    return this;
        	  }
        public Builder clearSelectedRoiPropName() {
        	    copyOnWrite();
        	    instance.clearSelectedRoiPropName();
        	    return this;
        	  }
        public Builder setSelectedRoiPropNameBytes(
        	      com.google.protobuf.ByteString value) {
        	    copyOnWrite();
        	    instance.setSelectedRoiPropNameBytes(value);
        	    return this;
        	  }
        
        /**
         * The selected X0 and Y0 names are separate optional fields. Nothing here keeps them in
         * step with each other or with the repeated X0 and Y0 parent lists.
         */
        @Override
        public boolean hasSelectedX0PropName() {
            return instance.hasSelectedX0PropName();
          }
        @Override
        public String getSelectedX0PropName() {
              return instance.getSelectedX0PropName();
            }
        @Override
        public com.google.protobuf.ByteString
        	      getSelectedX0PropNameBytes() {
        		    return instance.getSelectedX0PropNameBytes();
        		  }
        public Builder setSelectedX0PropName(
        	      String value) {
        	    copyOnWrite();
        	    instance.setSelectedX0PropName(value);
        	    return this;
        	  }
        public Builder clearSelectedX0PropName() {
        	    copyOnWrite();
        	    instance.clearSelectedX0PropName();
        	    return this;
        	  }
        /**
         * Byte form of setSelectedX0PropName. The value is given as UTF-8 bytes and the field is
         * marked present in the same way.
         */
        public Builder setSelectedX0PropNameBytes(
        	      com.google.protobuf.ByteString value) {
        	    copyOnWrite();
        	    instance.setSelectedX0PropNameBytes(value);
        	    return this;
        	  }
        
        @Override
        public boolean hasSelectedY0PropName() {
            return instance.hasSelectedY0PropName();
          }
        @Override
        public String getSelectedY0PropName() {
              return instance.getSelectedY0PropName();
            }
        @Override
        public com.google.protobuf.ByteString
        	      getSelectedY0PropNameBytes() {
        		    return instance.getSelectedY0PropNameBytes();
        		  }
        public Builder setSelectedY0PropName(
        	      String value) {
        	    copyOnWrite();
        	    instance.setSelectedY0PropName(value);
        	    return this;
        	  }
        /**
         * Clears only the selected Y0 name. The selected X0 name and the parent lists keep their
         * values.
         */
        public Builder clearSelectedY0PropName() {
        	    copyOnWrite();
        	    instance.clearSelectedY0PropName();
        	    return this;
        	  }
        public Builder setSelectedY0PropNameBytes(
        	      com.google.protobuf.ByteString value) {
        	    copyOnWrite();
        	    instance.setSelectedY0PropNameBytes(value);
        	    return this;
        	  }
      }
      
  }
}
